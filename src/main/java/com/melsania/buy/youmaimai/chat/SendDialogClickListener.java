/*
 * Button listener for a send dialog. Both the confirm and the cancel button only dismiss the
 * dialog and take no other action.
 */
package com.melsania.buy.youmaimai.chat;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SendDialogClickListener implements CustomBaseDialog.OnClickButtonListener {

    final IMActivity owner;
    final CustomBaseDialog sendDialog;

    SendDialogClickListener(IMActivity owner, CustomBaseDialog sendDialog) {
        this.owner = owner;
        this.sendDialog = sendDialog;
    }

    @Override
    public void cancel() {
        sendDialog.dismiss();
    }

    @Override
    public void ok() {
        sendDialog.dismiss();
    }
}
