package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * Confirm dialog for keeping the address. Only the right button saves addressId through
 * updateAddressById.
 */
class SalesOrderConfirmSaveAddressListener implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderConfirmCallback callback;

    SalesOrderConfirmSaveAddressListener(SalesOrderConfirmCallback callBack) {
        this.callback = callBack;
    }

    @Override
    public void left() {
    }

    @Override
    public void right() {
        this.callback.fragment.updateAddressById(this.callback.addressId);
    }
}
