package com.melsania.buy.youmaimai.chat;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Delete confirmation of the message menu (IMActivity_25): ok deletes the message.
 */
class IMActivity_25_1 extends DeleteMessageDialogListener {

    IMActivity_25_1(IMActivity_25 owner, CustomBaseDialog dialog) {
        super(owner, dialog);
    }
}
