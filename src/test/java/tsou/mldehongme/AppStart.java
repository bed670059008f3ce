/*
 * Runs the app against the local Backend and records what the home screen shows. It points
 * SERVER_URL at the backend before launch and waits, with HomeTest.start and idle(40), for data
 * and pictures. It then prints the title and the visible texts, and draws the window into a PNG.
 */
package tsou.mldehongme;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import tsou.lib.config.TsouConfig;

/**
 * The start: runs the backend stand-in, launches the launcher activity under Robolectric, prints
 * the texts on the screen and saves a screenshot to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class AppStart {

	@Test
	public void start() throws Exception {
		Backend backend = new Backend();
		TsouConfig.SERVER_URL = backend.getUrl();
		Activity activity = HomeTest.start();
		HomeTest.idle(40);
		View decor = activity.getWindow().getDecorView();
		System.out.println("Title: " + activity.getTitle());
		print(decor);
		// NATIVE graphics mode makes drawing produce real pixels, and the qualifiers fix the
		// window size that the bitmap copies.
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
				Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/home.png");
		// PNG is lossless, so the quality value 100 has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Screenshot: target/home.png");
		backend.stop();
	}

	private static void print(View view) {
		// isShown skips views that are gone or inside a hidden parent; empty texts are not
		// printed.
		if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
