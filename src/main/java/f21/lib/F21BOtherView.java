/*
 * Shows a title image above three product cards. The constructor first inflates and sizes every
 * view into a holder, then asks F21GetServerData for two product lists, keyed by the two id
 * strings, and fills the cards. Cards one and three take the first two items of the second list,
 * and card two takes the first item of the first list. Each filled picture gets an int tag from 0
 * to 2, which the shared click listener maps back to the same item to open its product page.
 */
package f21.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import f21.tools.F21GetServerData;
import f21.tools.F21LogTools;
import f21.utils.UIResizeUtils;

import java.util.List;

import tsou.lib.bean.ImageListBean;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.Skip;
import tsou.mldehongme.R;
import tsou.widget.XImageView;

public class F21BOtherView extends LinearLayout {
	private Context mContext;
	/**
	 * Holds references found once in initOtherView so that initOtherData can bind data without
	 * searching the view tree again.
	 */
	private ViewHolderOther mHolderOther;
	private View mOtherContainer;
	private F21GetServerData data;
	/**
	 * Kept as fields because the click listener reads the items later; productlist1 backs card two
	 * only.
	 */
	private List<ImageListBean> productlist1;
	private List<ImageListBean> productlist2;
	private F21LogTools mLog = new F21LogTools("F21BOtherView");

	public F21BOtherView(Context context, AttributeSet attrs, String iids1,
			String iids2) {
		super(context, attrs);
		mContext = context;
		mLog.i("is created");
		initOtherView();
		// Binding must follow view setup, since initOtherData writes into the holder's fields.
		initOtherData(iids1, iids2);
	}

	public F21BOtherView(Context context, String iids1, String iids2) {
		this(context, null, iids1, iids2);
	}

	private void initOtherView() {
		mOtherContainer = LayoutInflater.from(mContext).inflate(
				R.layout.f21bview_other, this);
		mHolderOther = new ViewHolderOther();
		
		mHolderOther.iv_title = (ImageView) mOtherContainer
				.findViewById(R.id.iv_other_title);
		// Size pairs passed to UIResizeUtils: title 640x86, background 640x210, each card 211x161,
		// each picture 168x128.
		UIResizeUtils.setLinearNew(mHolderOther.iv_title, 640, 86);
		mHolderOther.iv_title.setBackgroundResource(R.drawable.classify9);
		
		mHolderOther.ll_bg = (LinearLayout) mOtherContainer
				.findViewById(R.id.ll_other_bg);
		UIResizeUtils.setLinearNew(mHolderOther.ll_bg, 640, 210);
		mHolderOther.ll_bg.setBackgroundResource(R.drawable.classify12);
		
		mHolderOther.ll_content1 = (LinearLayout) mOtherContainer
				.findViewById(R.id.ll_other_content1);
		UIResizeUtils.setLinearNew(mHolderOther.ll_content1, 211, 161);
		mHolderOther.ll_content1.setBackgroundResource(R.drawable.classify10);
		
		mHolderOther.iv_pic1 = (XImageView) mOtherContainer
				.findViewById(R.id.iv_other_pic1);
		UIResizeUtils.setLinearNew(mHolderOther.iv_pic1, 168, 128);
		mHolderOther.tv_title1 = (TextView) mOtherContainer
				.findViewById(R.id.tv_other_title1);
		
		mHolderOther.ll_content2 = (LinearLayout) mOtherContainer
				.findViewById(R.id.ll_other_content2);
		UIResizeUtils.setLinearNew(mHolderOther.ll_content2, 211, 161);
		mHolderOther.ll_content2.setBackgroundResource(R.drawable.classify10);
		
		mHolderOther.iv_pic2 = (XImageView) mOtherContainer
				.findViewById(R.id.iv_other_pic2);
		UIResizeUtils.setLinearNew(mHolderOther.iv_pic2, 168, 128);
		mHolderOther.tv_title2 = (TextView) mOtherContainer
				.findViewById(R.id.tv_other_title2);

		mHolderOther.ll_content3 = (LinearLayout) mOtherContainer
				.findViewById(R.id.ll_other_content3);
		UIResizeUtils.setLinearNew(mHolderOther.ll_content3, 211, 161);
		mHolderOther.ll_content3.setBackgroundResource(R.drawable.classify10);
		
		mHolderOther.iv_pic3 = (XImageView) mOtherContainer
				.findViewById(R.id.iv_other_pic3);
		UIResizeUtils.setLinearNew(mHolderOther.iv_pic3, 168, 128);
		mHolderOther.tv_title3 = (TextView) mOtherContainer
				.findViewById(R.id.tv_other_title3);
	}

	private void initOtherData(String iids1, String iids2) {
		data = new F21GetServerData(mContext);

		// Both lists must be non-null, because size() is called on each of them directly.
		productlist1 = data.getProductInfos(iids1);
		productlist2 = data.getProductInfos(iids2);
		// The cards interleave the lists. With two items in productlist2 and one in productlist1,
		// cards 1, 2 and 3 show productlist2[0], productlist1[0] and productlist2[1]. An empty
		// productlist2 leaves cards 1 and 3 blank and not clickable.
		if (productlist2.size() > 0) {
			mHolderOther.iv_pic1.setImageURL(productlist2.get(0).getLogo());
			mHolderOther.iv_pic1.setOnClickListener(new OnOtherClickListener());
			// The tag is the card number the listener switches on, not a list index.
			mHolderOther.iv_pic1.setTag(0);
			mHolderOther.tv_title1.setText(productlist2.get(0).getTitle());

		}
		if (productlist1.size() > 0) {
			mHolderOther.iv_pic2.setImageURL(productlist1.get(0).getLogo());
			mHolderOther.iv_pic2.setOnClickListener(new OnOtherClickListener());
			mHolderOther.iv_pic2.setTag(1);
			mHolderOther.tv_title2.setText(productlist1.get(0).getTitle());
		}
		if (productlist2.size() > 1) {
			mHolderOther.iv_pic3.setImageURL(productlist2.get(1).getLogo());
			mHolderOther.iv_pic3.setOnClickListener(new OnOtherClickListener());
			mHolderOther.iv_pic3.setTag(2);
			mHolderOther.tv_title3.setText(productlist2.get(1).getTitle());
		}
	}

	/**
	 * Other视图的点击事件
	 */
	private class OnOtherClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Unboxes the int tag set in initOtherData. Only cards with data get both a tag and a
			// listener, so each get call below is backed by a size check that already passed.
			int number = (Integer) v.getTag();
			switch (number) {
			case 0:
				new Skip(mContext).skipToProductContentActivity(productlist2.get(0)
								.getIid(), TypeConstant.PRODUCT, "0", "",
								productlist2.get(0), productlist2.get(0));
				break;
			case 1:
				new Skip(mContext).skipToProductContentActivity(productlist1.get(0)
								.getIid(), TypeConstant.PRODUCT, "0", "",
								productlist1.get(0), productlist1.get(0));
				break;
			case 2:
				// Unlike the first two cards, this card passes "1" instead of "0" as the third
				// argument.
				new Skip(mContext).skipToProductContentActivity(productlist2.get(1)
								.getIid(), TypeConstant.PRODUCT, "1", "",
								productlist2.get(1), productlist2.get(1));
				break;
			}
		}

	}

	/**
	 * Plain field bag with package access, filled by initOtherView.
	 */
	private class ViewHolderOther {
		LinearLayout ll_bg;
		LinearLayout ll_content1;
		LinearLayout ll_content2;
		LinearLayout ll_content3;
		XImageView iv_pic1;
		XImageView iv_pic2;
		XImageView iv_pic3;
		TextView tv_title1;
		TextView tv_title2;
		TextView tv_title3;
		ImageView iv_title;
	}
}
