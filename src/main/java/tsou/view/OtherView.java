/*
 * Builds a custom home page section. initView inflates a container with seven linear-layout slots,
 * and onDataAttached fills the first four with library views once asynchronous data arrives. The
 * channel list from the result feeds the split and scroll views, while the ad view receives the
 * shared async task instead. initView must run before onDataAttached, because the slot fields stay
 * null until then.
 */
package tsou.view;

import android.content.Context;
import android.widget.LinearLayout;

import f21.lib.F21BADAutoScrollView;
import f21.lib.F21BOtherView;
import f21.lib.F21SHScrollView;
import f21.lib.F21SHSplitView;

import java.util.List;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.view.BaseView;
import tsou.mldehongme.R;

public class OtherView extends BaseView{
	private LinearLayout ll_item1;
	private LinearLayout ll_item2;
	private LinearLayout ll_item3;
	private LinearLayout ll_item4;
	private LinearLayout ll_item5;
	private LinearLayout ll_item6;
	private LinearLayout ll_item7;

	private List<ChannelBean> mChannelList;

	public OtherView(Context context) {
		super(context);
	}

	@Override
	protected void initView() {
		mContainer = inflate(R.layout.f21_otherview_container, null);
		ll_item1 = (LinearLayout) mContainer.findViewById(R.id.ll_other_item1);
		ll_item2 = (LinearLayout) mContainer.findViewById(R.id.ll_other_item2);
		ll_item3 = (LinearLayout) mContainer.findViewById(R.id.ll_other_item3);
		ll_item4 = (LinearLayout) mContainer.findViewById(R.id.ll_other_item4);
		ll_item5 = (LinearLayout) mContainer.findViewById(R.id.ll_other_item5);
		ll_item6 = (LinearLayout) mContainer.findViewById(R.id.ll_other_item6);
		ll_item7 = (LinearLayout) mContainer.findViewById(R.id.ll_other_item7);

	}

	@Override
	protected void onDataAttached(AsyncResult<? extends TsouBean> result)
			throws Exception {
		mChannelList = (List<ChannelBean>) result.list;
		
		// Each call to onDataAttached adds a new child to these slots rather than replacing the
		// earlier ones.
		ll_item1.addView(new F21BADAutoScrollView(mContext, mCommonAsyncTask));
		ll_item2.addView(new F21SHSplitView(mContext, mChannelList));
		ll_item3.addView(new F21SHScrollView(mContext, mChannelList));
		ll_item4.addView(new F21BOtherView(mContext, "106774", "106775"));
	}
}
