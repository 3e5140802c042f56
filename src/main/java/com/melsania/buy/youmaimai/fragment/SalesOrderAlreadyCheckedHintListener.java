package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SalesOrderAlreadyCheckedHintListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog val$dialog_hint_already_checked;
    final int val$position;

    SalesOrderAlreadyCheckedHintListener(SalesOrderFragment fragment,CustomBaseDialog dialog,int position) {
        this.fragment = fragment; this.val$dialog_hint_already_checked = dialog; this.val$position = position;
    }

    /**
     * Only ok goes on to checkBillStatus for the captured position. Cancel just dismisses the
     * dialog.
     */
    public void ok() {
        val$dialog_hint_already_checked.dismiss();
        fragment.checkBillStatus(val$position);
    }

    public void cancel() {
        val$dialog_hint_already_checked.dismiss();
    }
}
