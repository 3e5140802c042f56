package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Listener for the address hint dialog. Both buttons only dismiss the dialog.
 */
class SalesOrderAddressHintListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog dialog_hint_address;

    SalesOrderAddressHintListener(SalesOrderFragment fragment,CustomBaseDialog dialog) {
        this.fragment = fragment; this.dialog_hint_address = dialog;
    }

    public void cancel() {
        dialog_hint_address.dismiss();
    }

    public void ok() {
        dialog_hint_address.dismiss();
    }
}
