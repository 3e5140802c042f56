package com.melsania.buy.youmaimai.chat;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Delete confirmation of the message menu (IMActivity$25): ok deletes the message.
 */
class IMActivity$25$1 extends DeleteMessageDialogListener {

    IMActivity$25$1(IMActivity$25 owner, CustomBaseDialog dialog) {
        super(owner, dialog);
    }
}
