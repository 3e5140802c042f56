package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;

class SalesOrderDelBillUnbindCallback implements ResultCallBack {
    final SalesOrderFragment fragment;
    final String unbundling_side;
    final String bill_id;

    SalesOrderDelBillUnbindCallback(SalesOrderFragment fragment, String unbundling_side, String bill_id) {
        this.fragment = fragment;
        this.unbundling_side = unbundling_side;
        this.bill_id = bill_id;
    }

    /**
     * Unbinding runs only after the delete succeeds. An empty unbundling_side skips it.
     */
    public void onSuccess(int requestCode, String data) {
        if (!"".equals(this.unbundling_side)) {
            this.fragment.orderUnRelevance(this.bill_id, this.unbundling_side);
        }
    }

    public void onFail(String errorMsg) {
    }

    public void onError(int requestCode, String errorMsg) {
    }
}
