package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirm dialog. ok runs select_other for the row at position and then dismisses; cancel only
 * dismisses.
 */
class SalesOrderSelectOtherListener implements CustomBaseDialog.OnClickButtonListener {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ CustomBaseDialog val$customBaseDialog;
    final /* synthetic */ int val$position;

    SalesOrderSelectOtherListener(SalesOrderFragment salesOrderFragment, CustomBaseDialog customBaseDialog, int i) {
        this.this$0 = salesOrderFragment;
        this.val$customBaseDialog = customBaseDialog;
        this.val$position = i;
    }

    public void cancel() {
        this.val$customBaseDialog.dismiss();
    }

    public void ok() {
        this.this$0.select_other(this.val$position);
        this.val$customBaseDialog.dismiss();
    }
}
