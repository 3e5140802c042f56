package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirmation for unbinding a completed waybill. ok dismisses the dialog and then deletes the
 * bill.
 */
class SalesOrderDeleteCarrierUnbindListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderDeleteCarrierCallback callback;
    final CustomBaseDialog tipDialog;
    final String bill_id;

    @Override
    public void cancel() {
        this.tipDialog.dismiss();
    }

    @Override
    public void ok() {
        this.tipDialog.dismiss();
        String delWhereSide;
        // Both codes follow order_type: "1" when it is 0, "2" otherwise.
        if (this.callback.fragment.order_type == 0) {
            delWhereSide = "1";
        } else {
            delWhereSide = "2";
        }
        String billChange;
        if (this.callback.fragment.order_type == 0) {
            billChange = "1";
        } else {
            billChange = "2";
        }
        this.callback.fragment.delBill(this.bill_id, delWhereSide, "0", billChange);
    }

    SalesOrderDeleteCarrierUnbindListener(SalesOrderDeleteCarrierCallback callback, CustomBaseDialog tipDialog, String bill_id) {
        this.callback = callback;
        this.tipDialog = tipDialog;
        this.bill_id = bill_id;
    }
}
