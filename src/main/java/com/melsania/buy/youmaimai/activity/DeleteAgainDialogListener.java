/*
 * Handles the two buttons of the confirmation dialog shown for one row of DeleteSaleListAcitivity,
 * reading that activity's order_type and mDatas directly. ok passes the stored row to againTodo
 * when order_type is 0 and shows a toast when it is 1. Both buttons dismiss the dialog.
 */
package com.melsania.buy.youmaimai.activity;

import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class DeleteAgainDialogListener implements CustomBaseDialog.OnClickButtonListener {
    final DeleteSaleListAcitivity activity;
    final CustomBaseDialog dialog;
    /**
     * Index into activity.mDatas captured when the dialog was built; the list must still hold it
     * when ok is pressed.
     */
    final int position;

    DeleteAgainDialogListener(DeleteSaleListAcitivity deleteSaleListAcitivity, CustomBaseDialog customBaseDialog, int i) {
        this.activity = deleteSaleListAcitivity;
        this.dialog = customBaseDialog;
        this.position = i;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        if (activity.order_type == 0) {
            activity.againTodo(activity.mDatas.get(position));
        } else if (activity.order_type == 1) {
            NToast.shortToast(activity, "功能开发中...");
        }
        dialog.dismiss();
    }
}
