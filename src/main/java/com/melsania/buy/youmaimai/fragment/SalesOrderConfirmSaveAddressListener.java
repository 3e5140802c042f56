package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * Confirm dialog for keeping the address. Only the right button saves val$addressId through
 * updateAddressById.
 */
class SalesOrderConfirmSaveAddressListener implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderConfirmCallback this$1;

    SalesOrderConfirmSaveAddressListener(SalesOrderConfirmCallback callBack) {
        this.this$1 = callBack;
    }

    @Override
    public void left() {
    }

    @Override
    public void right() {
        this.this$1.this$0.updateAddressById(this.this$1.val$addressId);
    }
}
