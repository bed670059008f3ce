/*
 * Scales sizes from a 640-pixel-wide design to the screen: each side becomes sWidth * size / 640,
 * so 320 on a 720-pixel screen gives 360.
 */
package f21.utils;

import android.view.View;
import android.widget.LinearLayout;

import tsou.lib.config.StaticConstant;

/**
 * 按640像素宽的设计稿缩放到屏幕宽度
 */
public class UIResizeUtils {

	public static void setLinearNew(View view, int width, int height) {
		view.setLayoutParams(new LinearLayout.LayoutParams(StaticConstant.sWidth * width / 640,
				StaticConstant.sWidth * height / 640));
	}
}
