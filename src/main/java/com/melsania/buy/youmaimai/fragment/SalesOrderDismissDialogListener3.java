package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Both buttons only dismiss the dialog; no order state changes whichever is pressed.
 */
class SalesOrderDismissDialogListener3 implements CustomBaseDialog.OnClickButtonListener {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ CustomBaseDialog val$dialog;

    SalesOrderDismissDialogListener3(SalesOrderFragment this$0, CustomBaseDialog dialog) {
        this.this$0 = this$0;
        this.val$dialog = dialog;
    }

    public void ok() {
        this.val$dialog.dismiss();
    }

    public void cancel() {
        this.val$dialog.dismiss();
    }
}
