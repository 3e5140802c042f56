package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

class TransferActivity$2$3 implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferActivity$2 outer;
    final BaseHaveImageDialog dialog;

    TransferActivity$2$3(TransferActivity$2 outer, BaseHaveImageDialog dialog) {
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
