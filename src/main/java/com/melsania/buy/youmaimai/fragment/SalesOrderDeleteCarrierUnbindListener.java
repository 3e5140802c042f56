package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirmation for unbinding a completed waybill. ok dismisses the dialog and then deletes the
 * bill.
 */
class SalesOrderDeleteCarrierUnbindListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderDeleteCarrierCallback this$1;
    final CustomBaseDialog tipDialog;
    final String val$bill_id;

    @Override
    public void cancel() {
        this.tipDialog.dismiss();
    }

    @Override
    public void ok() {
        this.tipDialog.dismiss();
        String str;
        // Both codes follow order_type: "1" when it is 0, "2" otherwise.
        if (this.this$1.this$0.order_type == 0) {
            str = "1";
        } else {
            str = "2";
        }
        String str2;
        if (this.this$1.this$0.order_type == 0) {
            str2 = "1";
        } else {
            str2 = "2";
        }
        this.this$1.this$0.delBill(this.val$bill_id, str, "0", str2);
    }

    SalesOrderDeleteCarrierUnbindListener(SalesOrderDeleteCarrierCallback this$1, CustomBaseDialog tipDialog, String str) {
        this.this$1 = this$1;
        this.tipDialog = tipDialog;
        this.val$bill_id = str;
    }
}
