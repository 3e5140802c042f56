package com.melsania.buy.youmaimai.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

/** 定制化的专用Logo，请结合ShareContentCustomizeCallback协议设置logo */
public class CustomerLogo {
	/** logo图片 */
	public Bitmap logo;
	/** 文字的标注 */
	public String label;
	/** 点击监听器 */
	public View.OnClickListener listener;
}
