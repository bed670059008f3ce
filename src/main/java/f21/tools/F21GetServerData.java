/*
 * Fetches the products for a list of ids synchronously. Async.getList runs on a new thread while
 * the caller waits for it, and the caller gets back a list that is empty when the request failed.
 */
package f21.tools;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.ImageListBean;
import tsou.lib.common.Async;

/**
 * 同步获取服务器数据
 */
public class F21GetServerData {
	private F21LogTools mLog = new F21LogTools("F21GetServerData");

	public F21GetServerData(Context context) {
	}

	/**
	 * 阻塞到服务器回答, 失败时返回空列表
	 */
	public List<ImageListBean> getProductInfos(final String iids) {
		final List<ImageListBean> list = new ArrayList<ImageListBean>();
		Thread thread = new Thread() {

			@Override
			public void run() {
				try {
					list.addAll(Async.getList("product?iids=" + iids, ImageListBean[].class));
				} catch (Exception e) {
					mLog.i("getProductInfos " + iids + " failed: " + e);
				}
			}
		};
		thread.start();
		try {
			// join blocks the calling thread until the request ends, so a call from the main
			// thread freezes the UI for that whole time.
			thread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return list;
	}
}
