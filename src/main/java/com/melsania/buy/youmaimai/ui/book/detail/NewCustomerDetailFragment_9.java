package com.melsania.buy.youmaimai.ui.book.detail;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class NewCustomerDetailFragment_9 implements CustomBaseDialog.OnClickButtonListener {
    final CustomBaseDialog val$customBaseDialog;
    final NewCustomerDetailFragment this$0;

    NewCustomerDetailFragment_9(NewCustomerDetailFragment this$0, CustomBaseDialog customBaseDialog) {
        this.this$0 = this$0;
        this.val$customBaseDialog = customBaseDialog;
    }

    @Override
    public void cancel() {
        this.val$customBaseDialog.dismiss();
    }

    @Override
    public void ok() {
        this.val$customBaseDialog.dismiss();
    }
}
