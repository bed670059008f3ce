/*
 * Opens the channel list and product screens. Each one gets a single bean as a Serializable extra
 * under EXTRA_BEAN, which those activities read back in onCreate.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import tsou.lib.activity.ChannelListActivity;
import tsou.lib.activity.ProductContentActivity;
import tsou.lib.base.TsouBean;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;

/**
 * 页面跳转
 */
public class Skip {
	/**
	 * Sender and both receiving activities use this one key, so the bean is stored and read under
	 * the same name.
	 */
	public static final String EXTRA_BEAN = "bean";
	private Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	/**
	 * 打开频道的列表页
	 */
	public void skipToListActivity(ChannelBean bean) {
		skip(ChannelListActivity.class, bean);
	}

	/**
	 * 打开产品的详情页
	 */
	public void skipToProductContentActivity(String id, String type, String position,
			String title, TsouBean bean, ImageListBean product) {
		// ProductContentActivity casts the extra to ImageListBean, so product is the bean that
		// must be sent.
		skip(ProductContentActivity.class, product);
	}

	private void skip(Class<?> activity, Serializable bean) {
		Intent intent = new Intent(mContext, activity);
		intent.putExtra(EXTRA_BEAN, bean);
		mContext.startActivity(intent);
	}
}
