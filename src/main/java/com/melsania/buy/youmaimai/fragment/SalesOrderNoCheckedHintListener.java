package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Listener for the no-checked hint dialog. Both buttons only dismiss the dialog.
 */
class SalesOrderNoCheckedHintListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog dialog_hint_no_checked;

    SalesOrderNoCheckedHintListener(SalesOrderFragment fragment,CustomBaseDialog dialog) {
        this.fragment = fragment; this.dialog_hint_no_checked = dialog;
    }

    public void cancel() {
        dialog_hint_no_checked.dismiss();
    }

    public void ok() {
        dialog_hint_no_checked.dismiss();
    }
}
