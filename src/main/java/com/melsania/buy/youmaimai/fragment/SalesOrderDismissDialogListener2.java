package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Both buttons only dismiss the dialog; no order state changes whichever is pressed.
 */
class SalesOrderDismissDialogListener2 implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog dialog;

    SalesOrderDismissDialogListener2(SalesOrderFragment fragment, CustomBaseDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public void ok() {
        this.dialog.dismiss();
    }

    public void cancel() {
        this.dialog.dismiss();
    }
}
