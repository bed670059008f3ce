/*
 * Shows one product as a vertical layout, with its title on top and its logo picture, loaded from
 * the network, below it. The product comes from the ImageListBean that Skip put in the intent.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import tsou.lib.bean.ImageListBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.util.Skip;
import tsou.widget.XImageView;

/**
 * 产品详情: 标题和图片
 */
public class ProductContentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImageListBean product = (ImageListBean) getIntent().getSerializableExtra(Skip.EXTRA_BEAN);
		setTitle(product.getTitle());
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView tv_title = new TextView(this);
		tv_title.setText(product.getTitle());
		// The title is the layout's first child, and HomeTest reads it at that position.
		layout.addView(tv_title);
		XImageView iv_pic = new XImageView(this, null);
		iv_pic.setImageURL(product.getLogo());
		// The picture is a square whose side is the screen width that MainActivity stored.
		layout.addView(iv_pic, StaticConstant.sWidth, StaticConstant.sWidth);
		setContentView(layout);
	}
}
