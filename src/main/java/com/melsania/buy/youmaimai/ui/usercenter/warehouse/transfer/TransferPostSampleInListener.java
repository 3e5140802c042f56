package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

/**
 * Button listener for the information-only dialog about a sample in warehouse. Neither button does
 * anything beyond closing the dialog.
 */
class TransferPostSampleInListener implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferPowerCheckCallback outer;
    final BaseHaveImageDialog dialog;

    TransferPostSampleInListener(TransferPowerCheckCallback outer, BaseHaveImageDialog dialog) {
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
