/*
 * Handles the response to a warehouse-count request made from the filter window of
 * DeleteSaleListAcitivity. On head code "200" with a null body, or with a count that fails
 * StringUtils.isTruePrice, it shows a toast asking for a warehouse to be created first. Otherwise
 * on "200" it opens DeleteReportActivity with type 0 through the window's activity. Any other code
 * does nothing here.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DeleteReportActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.WareHouseNumberBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;

class WarehouseCountReportCallback extends ResponseCallback<ResultData<WareHouseNumberBean>> {
    final DeleteSaleListAcitivity.BillCenterFilterWindow window;

    WarehouseCountReportCallback(DeleteSaleListAcitivity.BillCenterFilterWindow filterWindow, Context context) {
        super(context);
        this.window = filterWindow;
    }

    @Override
    public void ok(ResultData<WareHouseNumberBean> resultData) throws Exception {
        if (resultData.getHead().getCode().equals("200")) {
            WareHouseNumberBean data = resultData.getData();
            if (data == null || !StringUtils.isTruePrice(data.getDatas())) {
                NToast.shortToast(window.activity.mContext, "当前仓库数量不足，请先创建仓库");
            } else {
                window.activity.startActivity(new Intent(window.activity.mContext, DeleteReportActivity.class).putExtra("type", 0));
            }
        }
    }
}
