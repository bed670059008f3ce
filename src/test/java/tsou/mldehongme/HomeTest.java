/*
 * Robolectric tests of the home screen, ad carousel, channel list and product screen, each run
 * against a new local Backend. SERVER_URL is pointed at that server before any activity starts.
 * Loads run on real background threads, so tests alternate short sleeps with running the main
 * looper. Helpers open screens by clicking tiles and checking the started intent.
 */
package tsou.mldehongme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import f21.lib.F21BOtherView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsou.lib.activity.ChannelListActivity;
import tsou.lib.activity.ProductContentActivity;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.view.OtherView;
import tsou.widget.ADLayout;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private Backend mBackend;

	@Before
	public void setUp() throws Exception {
		mBackend = new Backend();
		TsouConfig.SERVER_URL = mBackend.getUrl();
		// Reset because adNavigatorStepsBackAndForth sets it true, and the static value could
		// otherwise carry into later tests.
		TsouConfig.AD_NAV_ABLE = false;
	}

	@After
	public void tearDown() {
		mBackend.stop();
	}

	/** Lets the loads answer: runs the main looper while waiting a little on other threads. */
	static void idle(int times) throws InterruptedException {
		for (int i = 0; i < times; i++) {
			// The sleep gives request and picture threads time to finish; idle then runs what they
			// posted. So idle(40) waits about 2 seconds.
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Launches the app and waits until its channels and ads are shown. */
	static Activity start() throws InterruptedException {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// At most 200 rounds, about 10 seconds. Dots appear only after setADList ran with loaded
		// ads.
		for (int i = 0; i < 200; i++) {
			ADLayout adLayout = (ADLayout) activity.findViewById(R.id.ad_autoscroll);
			if (adLayout != null && adLayout.getADPointLayout().getChildCount() > 0) {
				break;
			}
			idle(1);
		}
		return activity;
	}

	private static View find(View view, String name) {
		// Looks ids up by name, so tests can build them in loops such as "iv_hsplit_" + i.
		return view.findViewById(view.getResources().getIdentifier(name, "id", "tsou.mldehongme"));
	}

	private static String text(View view, String name) {
		return ((TextView) find(view, name)).getText().toString();
	}

	private static String adTitle(ADLayout adLayout) {
		// Child 1 is the title view, given the order in which ADLayout adds children; its text is
		// set even while it is hidden.
		return ((TextView) adLayout.getChildAt(1)).getText().toString();
	}

	private static Activity open(Activity from, View tile, Class<? extends Activity> screen) {
		// performClick returns true only when a click listener is set, so a tile without one fails
		// here.
		assertTrue(tile.performClick());
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Building with the same intent hands the new screen the bean that Skip put in.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static List<String> listed(Activity from, View tile) throws InterruptedException {
		ChannelListActivity list = (ChannelListActivity) open(from, tile, ChannelListActivity.class);
		// Waits for the adapter, which ChannelListActivity sets on both success and failure.
		for (int i = 0; i < 200 && list.getListAdapter() == null; i++) {
			idle(1);
		}
		ListAdapter adapter = list.getListAdapter();
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			titles.add((String) adapter.getItem(i));
		}
		return titles;
	}

	@Test
	public void startShowsOtherViewWithLoadedChannels() throws Exception {
		Activity activity = start();
		View home = activity.findViewById(android.R.id.content);
		// Passes only when the config keeps the title bar, since MainActivity otherwise requests
		// FEATURE_NO_TITLE.
		assertTrue(activity.getActionBar().isShowing());
		assertEquals(home.getResources().getDisplayMetrics().widthPixels, StaticConstant.sWidth);
		for (int i = 1; i <= 8; i++) {
			assertEquals("" + i, ((ChannelBean) find(home, "iv_hsplit_" + i).getTag()).getId());
		}
		for (int i = 1; i <= 6; i++) {
			assertEquals("" + (i + 8), ((ChannelBean) find(home, "iv_hscroll_" + i).getTag()).getId());
		}
		// Channels 1 to 8 fill the split tiles and 9 to 14 the scroll tiles; the seventh scroll
		// tile exists but holds none.
		assertNull(find(home, "iv_hscroll_7").getTag());
	}

	@Test
	public void backendDownStillOpensWithAdAreaAsInflated() throws Exception {
		// With the server gone every request fails, so taskInitAD skips setADList and the channel
		// tiles are never built.
		mBackend.stop();
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle(40);
		// Ten seconds of looper time would let any ad timer fire, but showAD returns early on an
		// empty list.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		ADLayout adLayout = (ADLayout) activity.findViewById(R.id.ad_autoscroll);
		assertEquals(0, adLayout.getADPointLayout().getChildCount());
		assertEquals("", adTitle(adLayout));
		assertNull(activity.findViewById(R.id.iv_hsplit_1));
	}

	@Test
	public void adCarouselShowsLoadedAdsAndScrollsByItself() throws Exception {
		ADLayout adLayout = (ADLayout) start().findViewById(R.id.ad_autoscroll);
		// Four ads load, and the title strip is expected to be gone while its text still changes.
		assertEquals(4, adLayout.getADPointLayout().getChildCount());
		assertEquals(View.GONE, adLayout.getChildAt(1).getVisibility());
		// The dot row's gravity is expected to differ from the bottom-right set in ADLayout's
		// constructor.
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
				((FrameLayout.LayoutParams) adLayout.getADPointLayout().getLayoutParams()).gravity);
		assertEquals("Ad 1", adTitle(adLayout));
		// After 3 seconds one step has run; 9 more seconds give three steps, from ad 2 to 3 to 4
		// and back to 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("Ad 2", adTitle(adLayout));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
		assertEquals("Ad 1", adTitle(adLayout));
	}

	@Test
	public void adNavigatorStepsBackAndForth() throws Exception {
		TsouConfig.AD_NAV_ABLE = true;
		ADLayout adLayout = (ADLayout) start().findViewById(R.id.ad_autoscroll);
		View prev = adLayout.getChildAt(3);
		View next = adLayout.getChildAt(4);
		assertTrue(prev.isShown() && next.isShown());
		next.performClick();
		assertEquals("Ad 2", adTitle(adLayout));
		prev.performClick();
		// Two steps back from the second ad go from index 1 to 0 to -1, which wraps to 3, the
		// fourth ad.
		prev.performClick();
		assertEquals("Ad 4", adTitle(adLayout));
	}

	@Test
	public void channelTilesOpenTheChannelsProductList() throws Exception {
		Activity activity = start();
		// hsplit_1 holds channel 1 and hscroll_1 holds channel 9. Channel 2 has no products, so
		// the backend answers [] and the list is empty.
		assertEquals(Arrays.asList("Summer dress", "Denim skirt"),
				listed(activity, activity.findViewById(R.id.iv_hsplit_1)));
		assertEquals(Arrays.asList("Running shoes"),
				listed(activity, activity.findViewById(R.id.iv_hscroll_1)));
		assertTrue(listed(activity, activity.findViewById(R.id.iv_hsplit_2)).isEmpty());
	}

	@Test
	public void fewerThanFourteenChannelsStillOpen() throws Exception {
		OtherView otherView = new OtherView(Robolectric.setupActivity(Activity.class));
		AsyncResult<ChannelBean> result = new AsyncResult<ChannelBean>();
		result.list = Arrays.asList(new Gson().fromJson(
				"[{id:1},{id:2},{id:3},{id:4},{id:5},{id:6},{id:7},{id:8},{id:9}]", ChannelBean[].class));
		otherView.attachData(result);
		View container = otherView.getContainer();
		assertEquals("8", ((ChannelBean) find(container, "iv_hsplit_8").getTag()).getId());
		// With nine channels, none reach the scroll tiles, which are expected to be absent.
		assertNull(find(container, "iv_hscroll_1"));
	}

	@Test
	public void productTilesOpenTheProductScreen() throws Exception {
		Activity activity = start();
		View home = activity.findViewById(android.R.id.content);
		assertEquals("Tea set", text(home, "tv_other_title1"));
		assertEquals("Silk scarf", text(home, "tv_other_title2"));
		assertEquals("Wool coat", text(home, "tv_other_title3"));
		// The third picture opens the product screen, whose first layout child is the title.
		Activity product = open(activity, find(home, "iv_other_pic3"), ProductContentActivity.class);
		ViewGroup content = (ViewGroup) product.findViewById(android.R.id.content);
		assertEquals("Wool coat", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText());
	}

	@Test
	public void groupsWithoutProductsLeaveTilesEmpty() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		// Tiles are checked right after construction with no idle in between, so they must be
		// filled by then. A group without products keeps an empty, unclickable tile.
		View tiles = new F21BOtherView(activity, "106773", "106775");
		assertEquals("Tea set", text(tiles, "tv_other_title1"));
		assertEquals("", text(tiles, "tv_other_title2"));
		assertFalse(find(tiles, "iv_other_pic2").isClickable());
		// With the server stopped, the first group also comes back empty instead of throwing.
		mBackend.stop();
		tiles = new F21BOtherView(activity, "106774", "106775");
		assertEquals("", text(tiles, "tv_other_title1"));
		assertFalse(find(tiles, "iv_other_pic1").isClickable());
	}
}
