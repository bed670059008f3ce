/*
 * Shows channels 8 through 13 of the given list as tappable images inside a horizontal scroll
 * area. Construction inflates the layout and styles the scroller, then Init collects the ten image
 * views by id, and initHScrollData binds the six channels to the first six of them, sizing each
 * from the screen width. Each image stores its ChannelBean as its tag, and a tap passes that bean
 * to Skip to open the channel's list.
 */
package f21.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import f21.tools.F21LogTools;
import f21.utils.UIResizeUtils;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.util.Skip;
import tsou.mldehongme.R;
import tsou.widget.XImageView;

public class F21SHScrollView extends LinearLayout {

	private F21LogTools mLog = new F21LogTools("F21SHScrollView");
	private Context mContext;

	private List<ChannelBean> mChannelList;

	private View mHSContainer;

	public F21SHScrollView(Context context, AttributeSet attrs,
			List<ChannelBean> channelList) {
		super(context, attrs);
		mContext = context;
		// The list must hold at least 14 entries, or subList(8, 14) throws
		// IndexOutOfBoundsException.
		mChannelList = channelList;
		mLog.i("is created");
		initHScrollView();
		initHScrollData();
	}

	public F21SHScrollView(Context context, List<ChannelBean> channelList) {
		this(context, null, channelList);
	}

	private void initHScrollView() {
		mHSContainer = LayoutInflater.from(mContext).inflate(
				R.layout.f21sview_hscroll, this);

		HorizontalScrollView hs_bg = (HorizontalScrollView) mHSContainer
				.findViewById(R.id.hs_hscroll_bg);
		UIResizeUtils.setLinearNew(hs_bg, 640, 280);
		hs_bg.setBackgroundResource(R.drawable.classify18);
	}

	/**
	 * 初始化hscroll数据
	 */
	private void initHScrollData() {
		List<XImageView> ivList = new Init().init(mHSContainer);
		// The six channels at indices 8 to 13 fill image views 1 to 6; views 7 to 10 get no image,
		// size or listener.
		List<ChannelBean> channelTwoBeans = mChannelList
				.subList(8, 14);
		for (int index = 0; index < channelTwoBeans.size(); index++) {
			ViewGroup.LayoutParams params = ivList.get(index)
					.getLayoutParams();
			// Sizes scale with the screen width using integer division. On a 1080-wide screen,
			// width = 1080*151/640 = 254 and height = 1080*250/640 = 421.
			params.width = StaticConstant.sWidth * 151 / 640;
			params.height = StaticConstant.sWidth * 250 / 640;
			ivList.get(index).setLayoutParams(params);
			final ChannelBean bean = channelTwoBeans.get(index);
			ivList.get(index).setImageURL(bean.getLogo());
			// The listener reads the bean back from the clicked view's tag, so the same code
			// serves every image.
			ivList.get(index).setTag(bean);
			ivList.get(index).setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					ChannelBean bean = (ChannelBean) v.getTag();
					new Skip(mContext).skipToListActivity(bean);
				}
			});
		}
	}

	private class Init {

		private View view;

		/**
		 * Ten ids for a six-item binding loop; the loop bound comes from the sublist, so the extra
		 * ids are never indexed.
		 */
		private int viewIds[] = {R.id.iv_hscroll_1,
				R.id.iv_hscroll_2, R.id.iv_hscroll_3, R.id.iv_hscroll_4,
				R.id.iv_hscroll_5, R.id.iv_hscroll_6, R.id.iv_hscroll_7,
				R.id.iv_hscroll_8, R.id.iv_hscroll_9, R.id.iv_hscroll_10 };

		public List<XImageView> init(View v) {
			this.view = v;
			return findViewById(viewIds);
		}

		/**
		 * Returns the views in id order, and returns an empty list for a null or empty array. An
		 * id missing from the inflated layout yields a null entry.
		 */
		private List<XImageView> findViewById(int ids[]) {
			int length = 0;
			if (ids != null && ids.length > 0) {
				length = ids.length;
			}
			List<XImageView> list = new ArrayList<XImageView>();
			for (int i = 0; i < length; i++) {
				list.add((XImageView) view.findViewById(ids[i]));
			}
			return list;
		}
	}
}
