package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Listener for the address hint dialog. Both buttons only dismiss the dialog.
 */
class SalesOrderAddressHintListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog val$dialog_hint_address;

    SalesOrderAddressHintListener(SalesOrderFragment fragment,CustomBaseDialog dialog) {
        this.fragment = fragment; this.val$dialog_hint_address = dialog;
    }

    public void cancel() {
        val$dialog_hint_address.dismiss();
    }

    public void ok() {
        val$dialog_hint_address.dismiss();
    }
}
