/*
 * Shows one ad at a time: the picture fills the frame, a title strip sits at the bottom, and a row
 * of dots marks the current ad. Optional back and forward buttons and a timer step between ads.
 * setADList replaces the ads and dots. Every move goes through showAD, which wraps the index and
 * recolours the dots.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ADBean;

/**
 * 广告轮播: 一次显示一条广告(图片和标题), 底部一排指示点, 当前的点为白色
 */
public class ADLayout extends FrameLayout {
	private static final long SCROLL_INTERVAL = 3000;

	private List<ADBean> mADList = new ArrayList<ADBean>();
	/**
	 * Index of the ad on show, kept within 0 to size-1 by showAD.
	 */
	private int mIndex;
	private XImageView iv_pic;
	private TextView tv_title;
	private LinearLayout ll_point;
	private Button btn_prev;
	private Button btn_next;

	/**
	 * Steps one ad and reposts itself, so once started it keeps running every 3 seconds.
	 */
	private Runnable mScrollTask = new Runnable() {

		@Override
		public void run() {
			showAD(mIndex + 1);
			postDelayed(this, SCROLL_INTERVAL);
		}
	};

	public ADLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Children are added in a fixed order: picture 0, title 1, dots 2, back 3, forward 4.
		// HomeTest reads children by these positions.
		iv_pic = new XImageView(context, null);
		iv_pic.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(iv_pic, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		tv_title = new TextView(context);
		tv_title.setTextColor(Color.WHITE);
		tv_title.setBackgroundColor(0x99000000);
		addView(tv_title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM));
		ll_point = new LinearLayout(context);
		addView(ll_point, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT));
		btn_prev = initNavigator("<", Gravity.LEFT, -1);
		btn_next = initNavigator(">", Gravity.RIGHT, 1);
	}

	private Button initNavigator(String text, int gravity, final int step) {
		Button button = new Button(getContext());
		button.setText(text);
		// Stays hidden until openNavigator; step is -1 for the back button and 1 for the forward
		// one.
		button.setVisibility(GONE);
		button.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showAD(mIndex + step);
			}
		});
		addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				gravity | Gravity.CENTER_VERTICAL));
		return button;
	}

	public void setADList(List<ADBean> adList) {
		mADList = adList;
		ll_point.removeAllViews();
		for (int i = 0; i < adList.size(); i++) {
			// One 16-by-16-pixel dot with 6-pixel margins per ad, so dot i belongs to ad i.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(16, 16);
			params.setMargins(6, 6, 6, 6);
			ll_point.addView(new View(getContext()), params);
		}
		// Shows the first ad; with an empty list the old picture and title stay.
		showAD(0);
	}

	/**
	 * 显示第index条广告, 越过首尾时回绕
	 */
	private void showAD(int index) {
		if (mADList.isEmpty()) {
			return;
		}
		// Adding size before the modulo lets the index wrap: with 4 ads, -1 gives 3 and 4 gives 0.
		mIndex = (index + mADList.size()) % mADList.size();
		iv_pic.setImageURL(mADList.get(mIndex).getLogo());
		tv_title.setText(mADList.get(mIndex).getTitle());
		for (int i = 0; i < ll_point.getChildCount(); i++) {
			// The dot at mIndex turns white and the others grey.
			ll_point.getChildAt(i).setBackgroundColor(i == mIndex ? Color.WHITE : Color.GRAY);
		}
	}

	public LinearLayout getADPointLayout() {
		return ll_point;
	}

	public void hideTitle() {
		tv_title.setVisibility(GONE);
	}

	public void hidePoint() {
		ll_point.setVisibility(GONE);
	}

	public void openNavigator() {
		btn_prev.setVisibility(VISIBLE);
		btn_next.setVisibility(VISIBLE);
	}

	public void openAutoScroll() {
		// Removing the pending task first keeps repeated calls from running two timers at once.
		removeCallbacks(mScrollTask);
		postDelayed(mScrollTask, SCROLL_INTERVAL);
	}
}
