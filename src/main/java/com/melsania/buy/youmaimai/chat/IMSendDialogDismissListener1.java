package com.melsania.buy.youmaimai.chat;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Both buttons only dismiss the dialog. Confirming triggers no further action.
 */
class IMSendDialogDismissListener1 implements CustomBaseDialog.OnClickButtonListener {
    final IMActivity activity;
    final CustomBaseDialog sendDialog;

    IMSendDialogDismissListener1(IMActivity activity, CustomBaseDialog sendDialog) {
        this.activity = activity;
        this.sendDialog = sendDialog;
    }

    @Override
    public void cancel() {
        // Cancel and ok are identical, so the dialog is purely informational.
        this.sendDialog.dismiss();
    }

    @Override
    public void ok() {
        this.sendDialog.dismiss();
    }
}
