package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;

class SalesOrderDelBillUnbindCallback implements ResultCallBack {
    final SalesOrderFragment this$0;
    final String val$unbundling_side;
    final String val$bill_id;

    SalesOrderDelBillUnbindCallback(SalesOrderFragment this$0, String str, String str2) {
        this.this$0 = this$0;
        this.val$unbundling_side = str;
        this.val$bill_id = str2;
    }

    /**
     * Unbinding runs only after the delete succeeds. An empty unbundling_side skips it.
     */
    public void onSuccess(int i, String str) {
        if (!"".equals(this.val$unbundling_side)) {
            this.this$0.orderUnRelevance(this.val$bill_id, this.val$unbundling_side);
        }
    }

    public void onFail(String str) {
    }

    public void onError(int i, String str) {
    }
}
