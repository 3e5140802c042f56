package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * Confirm dialog for keeping the address. Only the right button saves val$addressId through
 * updateAddressById.
 */
class SalesOrderFragment_15_1 implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderFragment_15 this$1;

    SalesOrderFragment_15_1(SalesOrderFragment_15 callBack) {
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
