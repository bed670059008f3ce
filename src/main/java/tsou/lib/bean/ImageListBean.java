/*
 * Product record filled by Gson from the product request; logo is the picture URL.
 */
package tsou.lib.bean;

import tsou.lib.base.TsouBean;

public class ImageListBean extends TsouBean {
	private String iid;
	private String title;
	private String logo;

	public String getIid() {
		return iid;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}
}
