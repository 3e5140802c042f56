package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

class TransferOPConfirmOutListener implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferOPPowerCheckCallback outer;
    final BaseHaveImageDialog dialog;

    TransferOPConfirmOutListener(TransferOPPowerCheckCallback outer, BaseHaveImageDialog dialog) {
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
        outer.activity.checkOpenData(outer.select.getId(), "1");
        dialog.dismiss();
    }
}
