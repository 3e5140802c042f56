package com.melsania.buy.youmaimai.ui.book.detail;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class NewCustomerDetailTipsDismissListener implements CustomBaseDialog.OnClickButtonListener {
    final CustomBaseDialog customBaseDialog;
    final NewCustomerDetailFragment fragment;

    NewCustomerDetailTipsDismissListener(NewCustomerDetailFragment fragment, CustomBaseDialog customBaseDialog) {
        this.fragment = fragment;
        this.customBaseDialog = customBaseDialog;
    }

    @Override
    public void cancel() {
        this.customBaseDialog.dismiss();
    }

    @Override
    public void ok() {
        this.customBaseDialog.dismiss();
    }
}
