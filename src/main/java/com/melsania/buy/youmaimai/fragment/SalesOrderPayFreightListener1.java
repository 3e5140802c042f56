package com.melsania.buy.youmaimai.fragment;

import android.util.Log;

import com.melsania.buy.youmaimai.views.myDialog.SelectPayFreightDialog;

/**
 * Handler for the freight payer dialog of the order at position.
 */
class SalesOrderPayFreightListener1 implements SelectPayFreightDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final SelectPayFreightDialog dialog_hint;
    final int position;

    SalesOrderPayFreightListener1(SalesOrderFragment fragment, SelectPayFreightDialog selectPayFreightDialog, int position) {
        this.fragment = fragment;
        this.dialog_hint = selectPayFreightDialog;
        this.position = position;
    }

    @Override
    public void ok() {
        this.dialog_hint.dismiss();
        Log.d("GGG", "--------------11-----------------dialog_hint.getRemember()-----" + this.dialog_hint.getRemember());
        Log.d("GGG", "--------------11-----------------dialog_hint.getRemember2()-----" + this.dialog_hint.getRemember2());
        // Checkbox meaning depends on order_type: for 0 the first box means "receiver", otherwise
        // "sender"; the second box is the opposite.
        if (this.fragment.order_type == 0) {
            // The first box wins if both are ticked; with neither ticked nothing is changed.
            if (this.dialog_hint.getRemember()) {
                this.fragment.changePaySide(this.position, "receiver");
            } else if (this.dialog_hint.getRemember2()) {
                this.fragment.changePaySide(this.position, "sender");
            }
        } else if (this.dialog_hint.getRemember()) {
            this.fragment.changePaySide(this.position, "sender");
        } else if (this.dialog_hint.getRemember2()) {
            this.fragment.changePaySide(this.position, "receiver");
        }
    }

    @Override
    public void cancel() {
        this.dialog_hint.dismiss();
    }
}
