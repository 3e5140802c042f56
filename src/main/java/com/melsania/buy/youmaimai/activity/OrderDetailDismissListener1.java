package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Both buttons only dismiss the dialog. Confirming starts no other action.
 */
class OrderDetailDismissListener1 implements CustomBaseDialog.OnClickButtonListener {
    final OrderDetailActivity activity;
    final CustomBaseDialog dialog;

    OrderDetailDismissListener1(OrderDetailActivity activity, CustomBaseDialog customBaseDialog) {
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
