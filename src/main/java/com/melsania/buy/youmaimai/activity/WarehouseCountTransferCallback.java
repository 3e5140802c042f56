/*
 * Handles a warehouse-count response from the filter window of DeleteSaleListAcitivity and decides
 * whether DeleteTransferActivity may open. On head code "200" the count is parsed with
 * StringUtils.str2Int and must exceed 1. A count of "1" or a null body shows a toast saying two
 * warehouses are needed, while "2" opens the transfer screen. Other codes do nothing here.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.recyclebin.DeleteTransferActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.WareHouseNumberBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;

class WarehouseCountTransferCallback extends ResponseCallback<ResultData<WareHouseNumberBean>> {
    final DeleteSaleListAcitivity.BillCenterFilterWindow window;

    WarehouseCountTransferCallback(DeleteSaleListAcitivity.BillCenterFilterWindow filterWindow, Context context) {
        super(context);
        this.window = filterWindow;
    }

    @Override
    public void ok(ResultData<WareHouseNumberBean> resultData) throws Exception {
        if (resultData.getHead().getCode().equals("200")) {
            WareHouseNumberBean data = resultData.getData();
            if (data == null || StringUtils.str2Int(data.getDatas()) <= 1) {
                NToast.shortToast(window.activity.mContext, "只有创建两个仓库才能调拨开单");
            } else {
                window.activity.startActivity(new Intent(window.activity.mContext, DeleteTransferActivity.class));
            }
        }
    }
}
