package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.WareHouseNumberBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.ReportActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.StringUtils;

class SalesOrderBillCenterReportCallback extends ResponseCallback<ResultData<WareHouseNumberBean>> {
    final SalesOrderFragment.BillCenterFilterWindow window;

    SalesOrderBillCenterReportCallback(SalesOrderFragment.BillCenterFilterWindow window, Context context) {
        super(context);
        this.window = window;
    }

    /**
     * Any head code other than "200" does nothing.
     */
    public void ok(ResultData<WareHouseNumberBean> result) throws Exception {
        if (result.getHead().getCode().equals("200")) {
            WareHouseNumberBean data = result.getData();
            // The report opens only when datas passes isTruePrice. Null data shows the toast.
            if (data == null || !StringUtils.isTruePrice(data.getDatas())) {
                NToast.shortToast(this.window.getOuterFragment().getActivity(), "当前仓库数量不足，请先创建仓库");
            } else {
                this.window.getOuterFragment().startActivity(new Intent(this.window.getOuterFragment().getActivity(), ReportActivity.class).putExtra("type", 0));
            }
        }
    }
}
