package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

class TransferActivity_3_3 implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferActivity_3 outer;
    final BaseHaveImageDialog dialog;

    TransferActivity_3_3(TransferActivity_3 outer, BaseHaveImageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        // Runs only on the confirm button, passing the selected order's id with sign "1". Cancel
        // just closes the dialog.
        outer.this$0.checkOpenData(outer.val$select.getId(), "1");
        dialog.dismiss();
    }
}
