/*
 * Sets the static configuration fields inherited from TsouConfig for a shopping app: channel id,
 * share-link marker, home page parts, bottom tabs and ad carousel options. It also plugs in
 * OtherView as the custom home view.
 */
package tsou.config;

import android.view.Gravity;

import tsou.lib.config.TsouConfig;
import tsou.view.OtherView;

public class AppConfig extends TsouConfig {

	public static void initConfig(){
		APP_CATEGORY = Category.SHOPPING;//应用大类别
		APP_CID = "2599";//安卓应用渠道id
		APP_SHARE_URL_INDENT = "PIgK1i";//分享链接标记
		
		// HOME_DEFINED_TYPE holds only OTHER, which is rendered by the VIEW_OTHER class set below.
		HOME_DEFINED_TYPE = new HomePart[] {//自定义的首页内容
				HomePart.OTHER//选其中1项或多项,选项列表见HomePart
		};
		
		TAB_BOTTOM_TYPE = new BottomType[]{
				BottomType.HOME,//底部tab,选多项作Tab,items列表见BottomType
				BottomType.SEARCH,
				BottomType.PERSEONAL,
				BottomType.COLLECTION,
				BottomType.MORE,
		};
		
		//这里设置或覆盖之前的默认值
		HOME_HAS_TITLE_BAR = true;//首页标题栏
		HOME_HAS_WEATHER = true;//首页标题栏天气预报
		AD_SIZE = 10;//首页广告轮播数据条数
		AD_AUTO_SCROLL = true;//首页广告轮播自动轮播
		AD_COMPATIBLE = true;//首页广告轮播兼容所有大小尺寸的图片

		AD_HAS_TITLE = false;//首页广告轮播标题
		// Gravity flags combine bitwise, placing the indicator dots at the bottom, centered
		// horizontally.
		AD_POINTS_POSITION = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;//广告轮播指示点的位置
		
		VIEW_OTHER = OtherView.class;//首页自定义View
	
	}
	
}
