package com.melsania.buy.youmaimai.fragment;

import android.view.View;

import com.melsania.buy.youmaimai.ui.receivableadjust.ReceivableAdjustActivity;

class SalesOrderBillCenterReceivableAdjustListener implements View.OnClickListener {
    final SalesOrderFragment.BillCenterFilterWindow this$1;
    final SalesOrderFragment val$fragment;

    SalesOrderBillCenterReceivableAdjustListener(SalesOrderFragment.BillCenterFilterWindow this$1, SalesOrderFragment salesOrderFragment) {
        this.this$1 = this$1;
        this.val$fragment = salesOrderFragment;
    }

    /**
     * Opens receivable adjustment with 0 and "" through the outer fragment's activity, then closes
     * the popup.
     */
    public void onClick(View view) {
        ReceivableAdjustActivity.start(this.val$fragment.getActivity(), 0, "");
        this.this$1.dismiss();
    }
}
