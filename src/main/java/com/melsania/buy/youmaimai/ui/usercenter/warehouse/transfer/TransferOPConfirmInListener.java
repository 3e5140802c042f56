package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

class TransferOPConfirmInListener implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferOPPowerCheckCallback outer;
    final BaseHaveImageDialog dialog;

    TransferOPConfirmInListener(TransferOPPowerCheckCallback outer, BaseHaveImageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        // Runs only on the confirm button, passing the selected order's id with sign "2". Cancel
        // just closes the dialog.
        outer.activity.checkOpenData(outer.select.getId(), "2");
        dialog.dismiss();
    }
}
