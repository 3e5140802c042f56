package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

class TransferActivity_2_3 implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferActivity_2 outer;
    final BaseHaveImageDialog dialog;

    TransferActivity_2_3(TransferActivity_2 outer, BaseHaveImageDialog dialog) {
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
