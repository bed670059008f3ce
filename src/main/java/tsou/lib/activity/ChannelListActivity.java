/*
 * Lists the titles of one channel's products. It reads the ChannelBean that Skip put in the
 * intent, requests that channel's products by id, and in the main-thread callback shows one row
 * per title.
 */
package tsou.lib.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;
import tsou.lib.bean.ImageListBean;
import tsou.lib.common.Async;
import tsou.lib.util.Skip;

/**
 * 频道的产品列表
 */
public class ChannelListActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ChannelBean bean = (ChannelBean) getIntent().getSerializableExtra(Skip.EXTRA_BEAN);
		setTitle(bean.getTitle());
		// For channel id 7 the request is "product?iids=7", and getList then adds "&cid=".
		new Async().task("product?iids=" + bean.getId(), ImageListBean[].class,
				new Async.TaskStatusListener<AsyncResult<ImageListBean>>() {

					@Override
					public void onResult(AsyncResult.ResultType status,
							AsyncResult<ImageListBean> result, Async.LoadedFrom loadedFrom) {
						List<String> titles = new ArrayList<String>();
						// On failure result.list is still the empty list AsyncResult starts with,
						// so an empty adapter is set all the same; HomeTest waits for that
						// adapter.
						for (ImageListBean product : result.list) {
							titles.add(product.getTitle());
						}
						setListAdapter(new ArrayAdapter<String>(ChannelListActivity.this,
								android.R.layout.simple_list_item_1, titles));
					}
				});
	}
}
