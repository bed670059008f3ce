/*
 * ImageView that downloads a picture from a URL on a new thread and shows it through the view's
 * message queue.
 */
package tsou.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 从网络加载图片的ImageView
 */
public class XImageView extends ImageView {

	public XImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 在后台线程下载图片, 在主线程显示
	 */
	public void setImageURL(final String url) {
		new Thread() {

			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// post runs the update on the UI thread, where views may be changed.
					post(new Runnable() {

						@Override
						public void run() {
							// decodeStream gives null for data it cannot decode, and a null bitmap
							// clears the image.
							setImageBitmap(bitmap);
						}
					});
				} catch (IOException e) {
					Log.e("XImageView", url, e);
				}
			}
		}.start();
	}
}
