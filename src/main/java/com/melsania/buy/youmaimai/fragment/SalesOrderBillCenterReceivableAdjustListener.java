package com.melsania.buy.youmaimai.fragment;

import android.view.View;

import com.melsania.buy.youmaimai.ui.receivableadjust.ReceivableAdjustActivity;

class SalesOrderBillCenterReceivableAdjustListener implements View.OnClickListener {
    final SalesOrderFragment.BillCenterFilterWindow window;
    final SalesOrderFragment fragment;

    SalesOrderBillCenterReceivableAdjustListener(SalesOrderFragment.BillCenterFilterWindow window, SalesOrderFragment fragment) {
        this.window = window;
        this.fragment = fragment;
    }

    /**
     * Opens receivable adjustment with 0 and "" through the outer fragment's activity, then closes
     * the popup.
     */
    public void onClick(View view) {
        ReceivableAdjustActivity.start(this.fragment.getActivity(), 0, "");
        this.window.dismiss();
    }
}
