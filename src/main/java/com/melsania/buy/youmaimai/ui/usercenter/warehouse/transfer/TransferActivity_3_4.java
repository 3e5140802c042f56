package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

/**
 * Listener that only closes its dialog on either button. It reads nothing from outer.
 */
class TransferActivity_3_4 implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferActivity_3 outer;
    final BaseHaveImageDialog dialog;

    TransferActivity_3_4(TransferActivity_3 outer, BaseHaveImageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        dialog.dismiss();
    }
}
