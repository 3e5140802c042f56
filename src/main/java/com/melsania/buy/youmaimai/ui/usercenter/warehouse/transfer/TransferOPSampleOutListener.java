package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

/**
 * Listener that only closes its dialog on either button. It reads nothing from outer.
 */
class TransferOPSampleOutListener implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferOPPowerCheckCallback outer;
    final BaseHaveImageDialog dialog;

    TransferOPSampleOutListener(TransferOPPowerCheckCallback outer, BaseHaveImageDialog dialog) {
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
