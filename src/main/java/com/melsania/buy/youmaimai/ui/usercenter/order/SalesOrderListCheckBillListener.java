package com.melsania.buy.youmaimai.ui.usercenter.order;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SalesOrderListCheckBillListener implements CustomBaseDialog.OnClickButtonListener {
	final SalesOrderListActivity activity;
	final CustomBaseDialog tipDialog;
	final int position;

	SalesOrderListCheckBillListener(SalesOrderListActivity activity, CustomBaseDialog tipDialog, int position) {
		this.activity = activity;
		this.tipDialog = tipDialog;
		this.position = position;
	}

	@Override
	public void cancel() {
		this.tipDialog.dismiss();
	}

	@Override
	public void ok() {
		this.tipDialog.dismiss();
		// Only OK leads to checkBillStatus. Cancel leaves the order at this position untouched.
		this.activity.checkBillStatus(this.position);
	}
}
