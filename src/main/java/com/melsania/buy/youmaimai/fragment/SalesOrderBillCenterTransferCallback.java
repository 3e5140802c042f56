package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.WareHouseNumberBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.TransferActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;

class SalesOrderBillCenterTransferCallback extends ResponseCallback<ResultData<WareHouseNumberBean>> {
    final SalesOrderFragment.BillCenterFilterWindow window;

    SalesOrderBillCenterTransferCallback(SalesOrderFragment.BillCenterFilterWindow window, Context context) {
        super(context);
        this.window = window;
    }

    /**
     * Any head code other than "200" does nothing.
     */
    public void ok(ResultData<WareHouseNumberBean> result) throws Exception {
        if (result.getHead().getCode().equals("200")) {
            WareHouseNumberBean data = result.getData();
            // Transfer needs a count above 1, so one warehouse, missing data or a non-numeric
            // count shows the toast.
            if (data != null && StringUtils.str2Int(data.getDatas()) > 1) {
                this.window.getOuterFragment().startActivity(new Intent(this.window.getOuterFragment().getActivity(), TransferActivity.class));
            } else {
                NToast.shortToast(this.window.getOuterFragment().getActivity(), "只有创建两个仓库才能调拨开单");
            }
        }
    }
}
