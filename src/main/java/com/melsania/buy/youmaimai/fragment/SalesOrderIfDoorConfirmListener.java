package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirm dialog for flipping the if_door flag of the order at val$position.
 */
class SalesOrderIfDoorConfirmListener implements CustomBaseDialog.OnClickButtonListener {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ CustomBaseDialog val$dialog_hint;
    final /* synthetic */ int val$position;

    SalesOrderIfDoorConfirmListener(SalesOrderFragment this$0, CustomBaseDialog dialog, int i) {
        this.this$0 = this$0;
        this.val$dialog_hint = dialog;
        this.val$position = i;
    }

    /**
     * Toggles if_door between "0" and "1"; any other value leaves it unchanged, though the dialog
     * still closes.
     */
    public void ok() {
        this.val$dialog_hint.dismiss();
        if ("0".equals(this.this$0.mDatas.get(this.val$position).getIf_door())) {
            this.this$0.changeIfDoor(this.val$position, "1");
        } else if ("1".equals(this.this$0.mDatas.get(this.val$position).getIf_door())) {
            this.this$0.changeIfDoor(this.val$position, "0");
        }
    }

    public void cancel() {
        this.val$dialog_hint.dismiss();
    }
}
