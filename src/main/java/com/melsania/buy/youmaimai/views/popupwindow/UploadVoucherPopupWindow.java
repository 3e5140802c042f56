/*
 * Builds a wrap-content popup from the pop_upload_voucher layout and passes taps on its two rows
 * to a caller-supplied ItemClickListener: rl_again calls clickAgain and rl_voucher calls
 * clickVoucher. The constructor inflates the view first and then configures the window. The
 * listener field is read only when a row is tapped, so it can be set after construction.
 */
package com.melsania.buy.youmaimai.views.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.melsania.buy.youmaimai.R;

public class UploadVoucherPopupWindow extends PopupWindow {

	/**
	 * Inflated content view, created in initView and handed to setContentView in setPopupWindow.
	 */
	private View view;

	private ItemClickListener itemClickListener;

	public void setItemClickListener(ItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public UploadVoucherPopupWindow(Context mContext) {
		super(mContext);
		// Inflation must come first, because setPopupWindow passes view to setContentView and it
		// would otherwise still be null.
		initView(mContext);
		setPopupWindow();
	}

	private void setPopupWindow() {
		this.setContentView(view);
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		this.setFocusable(true);
		this.setOutsideTouchable(true);
		// The transparent background means only the inflated layout is drawn.
		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		this.setAnimationStyle(R.style.AnimationPreview);
	}

	private void initView(Context mContext) {
		view = LayoutInflater.from(mContext).inflate(R.layout.pop_upload_voucher, null);
		RelativeLayout relativeLayout_again = view.findViewById(R.id.rl_again);
		RelativeLayout relativeLayout_voucher = view.findViewById(R.id.rl_voucher);
		relativeLayout_again.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.clickAgain();
			}
		});
		relativeLayout_voucher.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.clickVoucher();
			}
		});
	}
	public interface ItemClickListener{
		void clickAgain();
		void clickVoucher();
	}
}
