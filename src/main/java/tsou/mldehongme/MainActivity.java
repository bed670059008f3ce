/*
 * Builds the launch screen from TsouConfig. onCreate applies AppConfig first, because the title
 * bar and home parts depend on it. It then stores the screen width and sets an empty ScrollView as
 * content. When OTHER is configured, the VIEW_OTHER class is created, added to the scroll view,
 * and given the channel list.
 */
package tsou.mldehongme;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ScrollView;

import java.util.Arrays;

import tsou.config.AppConfig;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.common.Async;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.view.BaseView;

/**
 * 启动页: 按TsouConfig搭建首页
 */
public class MainActivity extends Activity {
	private ScrollView sv_home;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppConfig.initConfig();
		if (!TsouConfig.HOME_HAS_TITLE_BAR) {
			// This has to come before setContentView, because Android rejects window features
			// requested after content is set.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}
		// Set before any view is made, since sizes derived from sWidth would otherwise use 0.
		StaticConstant.sWidth = getResources().getDisplayMetrics().widthPixels;
		sv_home = new ScrollView(this);
		setContentView(sv_home);
		if (Arrays.asList(TsouConfig.HOME_DEFINED_TYPE).contains(TsouConfig.HomePart.OTHER)) {
			initOtherView();
		}
	}

	private void initOtherView() {
		final BaseView otherView;
		try {
			otherView = TsouConfig.VIEW_OTHER.getConstructor(Context.class)
					.newInstance(this);
		} catch (Exception e) {
			Log.e("MainActivity", "VIEW_OTHER", e);
			return;
		}
		sv_home.addView(otherView.getContainer());
		new Async().taskChannel(new Async.TaskStatusListener<AsyncResult<ChannelBean>>() {

			@Override
			public void onResult(AsyncResult.ResultType status, AsyncResult<ChannelBean> result,
					Async.LoadedFrom loadedFrom) {
				// Also called on FAILED, with an empty list.
				otherView.attachData(result);
			}
		});
	}
}
