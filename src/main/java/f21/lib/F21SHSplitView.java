/*
 * Shows the first eight channels of the given list as eight tappable images in the inflated hsplit
 * layout. Construction inflates the layout, then Init collects the eight image views by id, and
 * initHSplitData binds channel i to view i, sizing each from the screen width. Each image stores
 * its ChannelBean as its tag, and a tap passes that bean to Skip to open the channel's list.
 */
package f21.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import f21.tools.F21LogTools;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ChannelBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.util.Skip;
import tsou.mldehongme.R;
import tsou.widget.XImageView;

public class F21SHSplitView extends LinearLayout {

	private F21LogTools mLog = new F21LogTools("F21SHSplitView");
	private Context mContext;

	private List<ChannelBean> mChannelList;

	private View mHSContainer;
	private LinearLayout ll_bg;
	
	
	public F21SHSplitView(Context context, AttributeSet attrs,
			List<ChannelBean> channelList) {
		super(context, attrs);
		mContext = context;
		// The list must hold at least eight entries, or subList(0, 8) throws
		// IndexOutOfBoundsException.
		mChannelList = channelList;
		mLog.i("is created");
		initHSplitView();
		initHSplitData();
	}

	public F21SHSplitView(Context context, List<ChannelBean> channelList) {
		this(context, null, channelList);
	}

	
	/**
	 * 初始化hsplit view
	 */
	private void initHSplitView(){
		mHSContainer = LayoutInflater.from(mContext).inflate(R.layout.f21sview_hsplit, this);
		ll_bg = (LinearLayout) mHSContainer.findViewById(R.id.ll_hsplit_bg);
	}
	
	
	/**
	 * 初始化hsplit数据
	 */
	private void initHSplitData(){
		List<XImageView> ivList = new Init()
		.init(mHSContainer);
		List<ChannelBean> channelOneBeans = mChannelList.subList(0, 8);
		// The bound is the view count, eight, which matches the subList length, so every view gets
		// exactly one channel and no index runs past the sublist.
		for (int index = 0; index < ivList.size(); index++) {
			ViewGroup.LayoutParams params = ivList
					.get(index).getLayoutParams();
			// Integer-division sizing on the screen width. At 720 wide, width = 720*160/640 = 180
			// and height = 720*207/640 = 232.
			params.width =StaticConstant.sWidth * 160 / 640;
			params.height = StaticConstant.sWidth * 207 / 640;
			ivList
					.get(index).setLayoutParams(params);
			final ChannelBean bean = channelOneBeans
					.get(index);
			ivList.get(index).setImageURL(
					bean.getLogo());
			ivList.get(index).setTag(bean);
			ivList.get(index).setOnClickListener(
					new OnClickListener() {

						@Override
						public void onClick(View v) {
							ChannelBean bean = (ChannelBean) v
									.getTag();
							// The bean comes from the clicked view's tag, so one handler body
							// serves all eight images.
							new Skip(mContext).skipToListActivity(bean);
						}
					});
		}

	}
	
	


	private class Init {

		private View view;

		private int viewIds[] = {R.id.iv_hsplit_1,
				R.id.iv_hsplit_2, R.id.iv_hsplit_3, R.id.iv_hsplit_4,
				R.id.iv_hsplit_5, R.id.iv_hsplit_6, R.id.iv_hsplit_7,
				R.id.iv_hsplit_8};
		
		/**
		 * Keeps the inflated root so that the lookups search inside this view's own layout.
		 */
		public List<XImageView> init(View v) {
			this.view = v;
			return findViewById(viewIds);
		}

		/**
		 * Returns the views in id order, and returns an empty list for a null or empty array; an
		 * id not present in the layout yields a null entry.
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
