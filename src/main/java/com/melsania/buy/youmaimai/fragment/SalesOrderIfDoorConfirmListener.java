package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirm dialog for flipping the if_door flag of the order at position.
 */
class SalesOrderIfDoorConfirmListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog dialog_hint;
    final int position;

    SalesOrderIfDoorConfirmListener(SalesOrderFragment fragment, CustomBaseDialog dialog, int position) {
        this.fragment = fragment;
        this.dialog_hint = dialog;
        this.position = position;
    }

    /**
     * Toggles if_door between "0" and "1"; any other value leaves it unchanged, though the dialog
     * still closes.
     */
    public void ok() {
        this.dialog_hint.dismiss();
        if ("0".equals(this.fragment.mDatas.get(this.position).getIf_door())) {
            this.fragment.changeIfDoor(this.position, "1");
        } else if ("1".equals(this.fragment.mDatas.get(this.position).getIf_door())) {
            this.fragment.changeIfDoor(this.position, "0");
        }
    }

    public void cancel() {
        this.dialog_hint.dismiss();
    }
}
