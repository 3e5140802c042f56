package com.melsania.buy.youmaimai.ui.usercenter.order;

import com.melsania.buy.youmaimai.model.javabean.GetSaleListBean;
import com.melsania.buy.youmaimai.views.myDialog.OrderTrunOverDialog;

/**
 * Turn-over choice for one order row. Both buttons look up the same row.
 */
class SalesOrderListTurnOverListener implements OrderTrunOverDialog.OnItemClick {
	final SalesOrderListActivity activity;
	final OrderTrunOverDialog orderTrunOverDialog;
	final int position;
	final String typeId;
	final String toClassName;

	SalesOrderListTurnOverListener(SalesOrderListActivity activity, OrderTrunOverDialog orderTrunOverDialog,
			int position, String typeId, String toClassName) {
		this.activity = activity;
		this.orderTrunOverDialog = orderTrunOverDialog;
		this.position = position;
		this.typeId = typeId;
		this.toClassName = toClassName;
	}

	@Override
	public void clickOrderTurn() {
		this.orderTrunOverDialog.dismiss();
		GetSaleListBean.BodyBean bodyBean = this.activity.mDatas.get(this.position);
		// Mode 1 is passed for clickOrderTurn and 2 for clickOrderBehalf; otherwise the calls are
		// identical.
		this.activity.selectTrunOverSite(bodyBean, this.typeId, this.toClassName, 1);
	}

	@Override
	public void clickOrderBehalf() {
		this.orderTrunOverDialog.dismiss();
		// The row is read at click time by position, so the list must not have shifted.
		GetSaleListBean.BodyBean bodyBean = this.activity.mDatas.get(this.position);
		this.activity.selectTrunOverSite(bodyBean, this.typeId, this.toClassName, 2);
	}
}
