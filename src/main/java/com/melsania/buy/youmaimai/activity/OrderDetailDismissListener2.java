package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Cancel and confirm behave alike. Each one only closes the dialog and does nothing else.
 */
class OrderDetailDismissListener2 implements CustomBaseDialog.OnClickButtonListener {
    final OrderDetailActivity activity;
    final CustomBaseDialog dialog;

    OrderDetailDismissListener2(OrderDetailActivity activity, CustomBaseDialog customBaseDialog) {
        this.activity = activity;
        this.dialog = customBaseDialog;
    }

    @Override
    public void cancel() {
        this.dialog.dismiss();
    }

    @Override
    public void ok() {
        this.dialog.dismiss();
    }
}
