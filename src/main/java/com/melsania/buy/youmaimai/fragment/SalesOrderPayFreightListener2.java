package com.melsania.buy.youmaimai.fragment;

import android.util.Log;

import com.melsania.buy.youmaimai.views.myDialog.SelectPayFreightDialog;

/**
 * Handler for the freight payer dialog of the order at val$position.
 */
class SalesOrderPayFreightListener2 implements SelectPayFreightDialog.OnClickButtonListener {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ SelectPayFreightDialog val$dialog_hint;
    final /* synthetic */ int val$position;

    SalesOrderPayFreightListener2(SalesOrderFragment this$0, SelectPayFreightDialog selectPayFreightDialog, int i) {
        this.this$0 = this$0;
        this.val$dialog_hint = selectPayFreightDialog;
        this.val$position = i;
    }

    @Override
    public void ok() {
        this.val$dialog_hint.dismiss();
        Log.d("GGG", "--------------11-----------------dialog_hint.getRemember()-----" + this.val$dialog_hint.getRemember());
        Log.d("GGG", "--------------11-----------------dialog_hint.getRemember2()-----" + this.val$dialog_hint.getRemember2());
        // Checkbox meaning depends on order_type: for 0 the first box means "receiver", otherwise
        // "sender"; the second box is the opposite.
        if (this.this$0.order_type == 0) {
            // The first box wins if both are ticked; with neither ticked nothing is changed.
            if (this.val$dialog_hint.getRemember()) {
                this.this$0.changePaySide(this.val$position, "receiver");
            } else if (this.val$dialog_hint.getRemember2()) {
                this.this$0.changePaySide(this.val$position, "sender");
            }
        } else if (this.val$dialog_hint.getRemember()) {
            this.this$0.changePaySide(this.val$position, "sender");
        } else if (this.val$dialog_hint.getRemember2()) {
            this.this$0.changePaySide(this.val$position, "receiver");
        }
    }

    @Override
    public void cancel() {
        this.val$dialog_hint.dismiss();
    }
}
