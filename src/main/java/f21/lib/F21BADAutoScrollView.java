/*
 * Builds an ad banner. The constructor inflates a layout into this LinearLayout, sizes its
 * background, and then hands the ADLayout to the supplied Async so that the ads can load. The
 * TsouConfig switches for title, points, navigator, point gravity and auto scrolling are applied
 * to the layout only when that load reports SUCCESS. initADView must run before typeADAutoScroll,
 * because the load and its callback both use adLayout.
 */
package f21.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import f21.tools.F21LogTools;
import f21.utils.UIResizeUtils;

import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.common.Async;
import tsou.lib.config.TsouConfig;
import tsou.mldehongme.R;
import tsou.widget.ADLayout;

/**
 * 自动切换图片的View
 */

public class F21BADAutoScrollView extends LinearLayout {
	private F21LogTools mLog = new F21LogTools("F21BADAutoScrollView");
	private Context mContext;
	private Async mCommonAsyncTask;

	private ADLayout adLayout;
	private View mADContainer;

	public F21BADAutoScrollView(Context context, AttributeSet attrs,
			Async asyncTask) {
		super(context, attrs);
		mContext = context;
		// The task must be non-null, because typeADAutoScroll calls it before the constructor
		// returns.
		mCommonAsyncTask = asyncTask;
		mLog.i("is created");
		initADView();
		typeADAutoScroll();
	}

	public F21BADAutoScrollView(Context context, Async asyncTask) {
		this(context, null, asyncTask);
	}

	private void initADView() {
		mADContainer = LayoutInflater.from(mContext).inflate(
				R.layout.f21bview_ad_auroscroll, this);
		adLayout = (ADLayout) mADContainer.findViewById(R.id.ad_autoscroll);
		// 640 by 326 is the width and height pair passed to UIResizeUtils for the banner
		// background.
		UIResizeUtils.setLinearNew(
				mADContainer.findViewById(R.id.ll_autoscroll_bg), 640, 326);
	}

	private void typeADAutoScroll() {

		mLog.i("typeADAutoScroll");

		// The result comes back through the listener. Any status other than SUCCESS leaves the
		// layout exactly as inflated, with no auto scrolling.
		mCommonAsyncTask.taskInitAD(adLayout, null,
				new Async.TaskStatusListener<AsyncResult<ADBean>>() {

					@Override
					public void onResult(AsyncResult.ResultType status,
							AsyncResult<ADBean> result, Async.LoadedFrom loadedFrom) {

						if (AsyncResult.ResultType.SUCCESS == status) {

							// config more
							if (TsouConfig.AD_COMPATIBLE) {
								if (!TsouConfig.AD_HAS_TITLE) {
									adLayout.hideTitle();
								}
								if (!TsouConfig.AD_HAS_POINTS) {
									adLayout.hidePoint();
								}
								if (TsouConfig.AD_NAV_ABLE) {
									adLayout.openNavigator();
								}
								// The cast requires the point layout's parent to be a FrameLayout;
								// any other parent makes the cast throw ClassCastException.
								FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adLayout
										.getADPointLayout().getLayoutParams();
								params.gravity = TsouConfig.AD_POINTS_POSITION;
							}
							// 自动切换
							if (TsouConfig.AD_AUTO_SCROLL) {
								// Auto scrolling is switched on independently of AD_COMPATIBLE,
								// but still only after a successful load.
								adLayout.openAutoScroll();
							}
						}
					}
				});
	}
}
