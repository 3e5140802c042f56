package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

/**
 * Button listener for the dialog shown when both warehouses of the transfer are sample stores.
 * Both buttons only close it.
 */
class TransferPostBothSampleListener implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferPowerCheckCallback outer;
    final BaseHaveImageDialog dialog;

    TransferPostBothSampleListener(TransferPowerCheckCallback outer, BaseHaveImageDialog dialog) {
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
