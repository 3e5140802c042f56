package com.melsania.buy.youmaimai.ui.order.activity;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirm dialog listener. Either button closes the dialog, and only ok goes on with the
 * remembered position.
 */
class CreditOrderCancelBehalfConfirmListener implements CustomBaseDialog.OnClickButtonListener {
    final CreditOrderActivity activity;
    final CustomBaseDialog dialog;
    final int position;

    CreditOrderCancelBehalfConfirmListener(CreditOrderActivity creditOrderActivity, CustomBaseDialog dialog, int position) {
        this.activity = creditOrderActivity;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void cancel() {
        this.dialog.dismiss();
    }

    @Override
    public void ok() {
        this.dialog.dismiss();
        // The dialog is dismissed before setListener34 runs.
        this.activity.setListener34(this.position);
    }
}
