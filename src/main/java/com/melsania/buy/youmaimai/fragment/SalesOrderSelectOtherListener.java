package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirm dialog. ok runs select_other for the row at position and then dismisses; cancel only
 * dismisses.
 */
class SalesOrderSelectOtherListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog customBaseDialog;
    final int position;

    SalesOrderSelectOtherListener(SalesOrderFragment fragment, CustomBaseDialog customBaseDialog, int position) {
        this.fragment = fragment;
        this.customBaseDialog = customBaseDialog;
        this.position = position;
    }

    public void cancel() {
        this.customBaseDialog.dismiss();
    }

    public void ok() {
        this.fragment.select_other(this.position);
        this.customBaseDialog.dismiss();
    }
}
