package com.melsania.buy.youmaimai.ui.usercenter.order;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Listener for the order-again confirmation dialog tied to one row of the order list.
 */
class SalesOrderListReorderListener implements CustomBaseDialog.OnClickButtonListener {
	final SalesOrderListActivity activity;
	final CustomBaseDialog againDialog;
	final int position;

	SalesOrderListReorderListener(SalesOrderListActivity activity, CustomBaseDialog againDialog, int position) {
		this.activity = activity;
		this.againDialog = againDialog;
		this.position = position;
	}

	@Override
	public void cancel() {
		this.againDialog.dismiss();
	}

	@Override
	public void ok() {
		// The row is looked up by position when OK is clicked, so the list must still hold it at
		// that index.
		this.activity.againTodo(this.activity.mDatas.get(this.position));
		this.againDialog.dismiss();
	}
}
