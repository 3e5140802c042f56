package com.melsania.buy.youmaimai.chat;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Delete confirmation of the message menu (IMMessageMenuListener): ok deletes the message.
 */
class IMMessageMenuDeleteListener extends DeleteMessageDialogListener {

    IMMessageMenuDeleteListener(IMMessageMenuListener owner, CustomBaseDialog dialog) {
        super(owner, dialog);
    }
}
