package com.melsania.buy.youmaimai.ui.usercenter.order;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Both buttons only dismiss the dialog. Neither choice changes an order or the list.
 */
class SalesOrderListDismissDialogListener3 implements CustomBaseDialog.OnClickButtonListener {
	final SalesOrderListActivity activity;
	final CustomBaseDialog dialog;

	SalesOrderListDismissDialogListener3(SalesOrderListActivity activity, CustomBaseDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void cancel() {
		this.dialog.dismiss();
	}

	@Override
	public void ok() {
		this.dialog.dismiss();
	}
}
