/*
 * Base for home views. The constructor stores the context, makes an Async for subclass requests
 * and calls initView, after which getContainer returns the view to put on screen. attachData later
 * passes loaded data to onDataAttached.
 */
package tsou.lib.view;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import tsou.lib.base.TsouBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.common.Async;

/**
 * 首页自定义View的基类: 子类在initView中设置mContainer, 在onDataAttached中填入数据
 */
public abstract class BaseView {
	protected Context mContext;
	protected View mContainer;
	protected Async mCommonAsyncTask;

	public BaseView(Context context) {
		mContext = context;
		mCommonAsyncTask = new Async();
		// initView runs before the subclass constructor body and its field initializers, so it
		// must not rely on subclass fields.
		initView();
	}

	protected View inflate(int resource, ViewGroup root) {
		return LayoutInflater.from(mContext).inflate(resource, root);
	}

	public View getContainer() {
		return mContainer;
	}

	public void attachData(AsyncResult<? extends TsouBean> result) {
		// Exceptions from onDataAttached are logged and swallowed here, so bad data does not end
		// the app.
		try {
			onDataAttached(result);
		} catch (Exception e) {
			Log.e("BaseView", "onDataAttached", e);
		}
	}

	protected abstract void initView();

	protected abstract void onDataAttached(AsyncResult<? extends TsouBean> result)
			throws Exception;
}
