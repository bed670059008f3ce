/*
 * Loads JSON lists from the server. task runs getList on a new thread and posts the outcome to the
 * main thread. There the listener gets SUCCESS with the parsed list, or FAILED with an empty one.
 * taskInitAD and taskChannel are fixed requests built on task. getList itself blocks the thread
 * that calls it.
 */
package tsou.lib.common;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tsou.lib.bean.ADBean;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.config.TsouConfig;
import tsou.widget.ADLayout;

/**
 * 异步加载: 在后台线程请求服务器, 在主线程回调结果
 */
public class Async {

	public enum LoadedFrom {
		SERVER
	}

	public interface TaskStatusListener<T> {
		void onResult(AsyncResult.ResultType status, T result, LoadedFrom loadedFrom);
	}

	/**
	 * 加载首页广告并放入adLayout
	 * 
	 * @param extra 保留, 现在的调用者都传null
	 */
	public void taskInitAD(final ADLayout adLayout, Object extra,
			final TaskStatusListener<AsyncResult<ADBean>> listener) {
		// With AD_SIZE 5 the request is "ad?size=5", so getList joins cid with "&".
		task("ad?size=" + TsouConfig.AD_SIZE, ADBean[].class,
				new TaskStatusListener<AsyncResult<ADBean>>() {

					@Override
					public void onResult(AsyncResult.ResultType status,
							AsyncResult<ADBean> result, LoadedFrom loadedFrom) {
						// The layout is only changed on success, and before the caller's listener
						// runs, so that listener already sees the ads in place.
						if (AsyncResult.ResultType.SUCCESS == status) {
							adLayout.setADList(result.list);
						}
						listener.onResult(status, result, loadedFrom);
					}
				});
	}

	/**
	 * 加载应用的频道列表
	 */
	public void taskChannel(TaskStatusListener<AsyncResult<ChannelBean>> listener) {
		task("channel", ChannelBean[].class, listener);
	}

	public <T> void task(final String api, final Class<T[]> type,
			final TaskStatusListener<AsyncResult<T>> listener) {
		new Thread() {

			@Override
			public void run() {
				// Made before the try, so a failed load still delivers an object whose list is the
				// empty default.
				final AsyncResult<T> result = new AsyncResult<T>();
				AsyncResult.ResultType status = AsyncResult.ResultType.SUCCESS;
				try {
					result.list = getList(api, type);
				} catch (Exception e) {
					Log.e("Async", api, e);
					status = AsyncResult.ResultType.FAILED;
				}
				final AsyncResult.ResultType resultType = status;
				// onResult always runs on the main thread, so listeners may change views.
				new Handler(Looper.getMainLooper()).post(new Runnable() {

					@Override
					public void run() {
						listener.onResult(resultType, result, LoadedFrom.SERVER);
					}
				});
			}
		}.start();
	}

	/**
	 * 请求服务器接口api, 把返回的JSON数组解析为type的列表; 阻塞, 不能在主线程调用
	 */
	public static <T> List<T> getList(String api, Class<T[]> type) throws IOException {
		// cid is joined with "&" when api already has a query and with "?" otherwise, so "channel"
		// becomes SERVER_URL + "channel?cid=" + APP_CID.
		URL url = new URL(TsouConfig.SERVER_URL + api + (api.contains("?") ? "&" : "?")
				+ "cid=" + TsouConfig.APP_CID);
		Reader reader = new InputStreamReader(url.openStream(), "UTF-8");
		try {
			return new ArrayList<T>(Arrays.asList(new Gson().fromJson(reader, type)));
		} finally {
			// Closing in finally releases the stream even when parsing throws.
			reader.close();
		}
	}
}
