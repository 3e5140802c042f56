package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SalesOrderAlreadyCheckedHintListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog dialog_hint_already_checked;
    final int position;

    SalesOrderAlreadyCheckedHintListener(SalesOrderFragment fragment,CustomBaseDialog dialog,int position) {
        this.fragment = fragment; this.dialog_hint_already_checked = dialog; this.position = position;
    }

    /**
     * Only ok goes on to checkBillStatus for the captured position. Cancel just dismisses the
     * dialog.
     */
    public void ok() {
        dialog_hint_already_checked.dismiss();
        fragment.checkBillStatus(position);
    }

    public void cancel() {
        dialog_hint_already_checked.dismiss();
    }
}
