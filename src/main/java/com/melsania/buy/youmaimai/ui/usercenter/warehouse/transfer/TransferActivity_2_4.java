package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

/**
 * Button listener for the information-only dialog about a sample in warehouse. Neither button does
 * anything beyond closing the dialog.
 */
class TransferActivity_2_4 implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferActivity_2 outer;
    final BaseHaveImageDialog dialog;

    TransferActivity_2_4(TransferActivity_2 outer, BaseHaveImageDialog dialog) {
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
