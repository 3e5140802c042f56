package com.melsania.buy.youmaimai.chat;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class IMSendDialogDismissListener2 implements CustomBaseDialog.OnClickButtonListener {
    final IMActivity activity;
    final CustomBaseDialog sendDialog;

    IMSendDialogDismissListener2(IMActivity activity, CustomBaseDialog sendDialog) {
        this.activity = activity;
        this.sendDialog = sendDialog;
    }

    @Override
    public void cancel() {
        this.sendDialog.dismiss();
    }

    @Override
    public void ok() {
        this.sendDialog.dismiss();
    }
}
