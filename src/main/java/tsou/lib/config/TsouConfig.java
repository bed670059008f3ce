/*
 * Static, writable settings read by MainActivity, Async and the home views. MainActivity calls
 * AppConfig.initConfig() at the top of onCreate, so these values are replaced before anything
 * reads them.
 */
package tsou.lib.config;

import android.view.Gravity;

import tsou.lib.view.BaseView;

/**
 * 框架的配置, AppConfig.initConfig() 覆盖其中的默认值
 */
public class TsouConfig {

	public enum Category {
		SHOPPING
	}

	public enum HomePart {
		OTHER
	}

	public enum BottomType {
		HOME, SEARCH, PERSEONAL, COLLECTION, MORE
	}

	/** 服务器地址, 接口名接在其后 */
	public static String SERVER_URL = "http://localhost:8080/";

	public static Category APP_CATEGORY;
	public static String APP_CID = "";
	public static String APP_SHARE_URL_INDENT = "";

	/**
	 * MainActivity builds the OTHER home view only when OTHER is listed here, so by default
	 * nothing is built.
	 */
	public static HomePart[] HOME_DEFINED_TYPE = {};
	public static BottomType[] TAB_BOTTOM_TYPE = {};

	public static boolean HOME_HAS_TITLE_BAR = false;
	public static boolean HOME_HAS_WEATHER = false;
	/**
	 * Sent as the size parameter of the ad request.
	 */
	public static int AD_SIZE = 5;
	public static boolean AD_AUTO_SCROLL = false;
	public static boolean AD_COMPATIBLE = false;
	public static boolean AD_HAS_TITLE = true;
	public static boolean AD_HAS_POINTS = true;
	public static boolean AD_NAV_ABLE = false;
	public static int AD_POINTS_POSITION = Gravity.BOTTOM | Gravity.RIGHT;

	/**
	 * MainActivity creates this class by reflection through a constructor taking a Context, so it
	 * must have one.
	 */
	public static Class<? extends BaseView> VIEW_OTHER;
}
