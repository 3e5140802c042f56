package com.melsania.buy.youmaimai.ui.order.activity;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirm dialog listener. Either button closes the dialog, and only ok goes on with the
 * remembered position.
 */
class CreditOrderActivity_1 implements CustomBaseDialog.OnClickButtonListener {
    final CreditOrderActivity activity;
    final CustomBaseDialog val$dialog;
    final int val$position;

    CreditOrderActivity_1(CreditOrderActivity creditOrderActivity, CustomBaseDialog dialog, int i) {
        this.activity = creditOrderActivity;
        this.val$dialog = dialog;
        this.val$position = i;
    }

    @Override
    public void cancel() {
        this.val$dialog.dismiss();
    }

    @Override
    public void ok() {
        this.val$dialog.dismiss();
        // The dialog is dismissed before setListener34 runs.
        this.activity.setListener34(this.val$position);
    }
}
