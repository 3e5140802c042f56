package com.melsania.buy.youmaimai.ui.usercenter.order;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.WareHouseNumberBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.ReportActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;

class SalesOrderListBillCenterReportCallback extends ResponseCallback<ResultData<WareHouseNumberBean>> {
	final SalesOrderListActivity.BillCenterFilterWindow window;

	SalesOrderListBillCenterReportCallback(SalesOrderListActivity.BillCenterFilterWindow window, Context context) {
		super(context);
		this.window = window;
	}

	@Override
	public void ok(ResultData<WareHouseNumberBean> data) throws Exception {
		if (data.getHead().getCode().equals("200")) {
			WareHouseNumberBean bean = data.getData();
			// This gate uses isTruePrice, not the more-than-one rule used for transfer. A null
			// bean shows the toast, and codes other than "200" show nothing.
			if (bean != null && StringUtils.isTruePrice(bean.getDatas())) {
				this.window.activity.startActivity(new Intent(this.window.activity.mContext, ReportActivity.class).putExtra("type", 0));
			} else {
				NToast.shortToast(this.window.activity.mContext, "当前仓库数量不足，请先创建仓库");
			}
		}
	}
}
