package com.melsania.buy.youmaimai.ui.usercenter.order;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.WareHouseNumberBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.TransferActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;

class SalesOrderListBillCenterTransferCallback extends ResponseCallback<ResultData<WareHouseNumberBean>> {
	final SalesOrderListActivity.BillCenterFilterWindow window;

	SalesOrderListBillCenterTransferCallback(SalesOrderListActivity.BillCenterFilterWindow window, Context context) {
		super(context);
		this.window = window;
	}

	@Override
	public void ok(ResultData<WareHouseNumberBean> data) throws Exception {
		if (data.getHead().getCode().equals("200")) {
			WareHouseNumberBean bean = data.getData();
			// Transfer needs more than one warehouse: a count of 1 or a null bean shows the toast.
			// Codes other than "200" show nothing.
			if (bean != null && StringUtils.str2Int(bean.getDatas()) > 1) {
				this.window.activity.startActivity(new Intent(this.window.activity.mContext, TransferActivity.class));
			} else {
				NToast.shortToast(this.window.activity.mContext, "只有创建两个仓库才能调拨开单");
			}
		}
	}
}
