/*
 * Right-button handler of a hint dialog. It dismisses the dialog, then asks the chat activity,
 * reached through the data callback, to fetch update version information.
 */
package com.melsania.buy.youmaimai.chat;

import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

class VersionUpdateClickListener implements HintDialog.OnDialogClick {

    final ChatDataCallback owner;
    final HintDialog hintDialog;

    VersionUpdateClickListener(ChatDataCallback owner, HintDialog hintDialog) {
        this.owner = owner;
        this.hintDialog = hintDialog;
    }

    @Override
    public void clickRight() {
        hintDialog.dismiss();
        owner.imActivity.getUpdateVersionInfo();
    }
}
