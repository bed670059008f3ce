/*
 * Groups public, non-final static boolean switches that turn detail-page features such as
 * comments, sharing, titles, ad text and adapter picture selection on or off, and that can be
 * changed at run time.
 */
package f21.config;

public class AppConstant {
	/**
	 * 设置ProductDetailActivity中底部是否为一个评论
	 */
	public static boolean ProductDetailActivity_Comment_1 = false;
	public static boolean ProductDetailActivity_Comment_2 = true;
	/**
	 * 设置LeftAdapter是否需要自己选中推荐的图片
	 */
	public static boolean NeedAdapterSelfPicture = false;
	/**
	 * 设置详情页中是否需要评论页
	 */
	public static boolean NeedDetailComment = false;
	/**
	 * 设置详情页中是否需要分享按钮
	 */
	public static boolean isNeedShare = false;
	/**
	 *设置详情页中顶部是否显示标题
	 */
	public static boolean ADDetailTitle = false;
	/**
	 *是否隐藏detail页面广告的文字
	 */
	public static boolean ADHideTitle = false;
}
