/*
 * Button listener for the temporary-session dialog that ConversationCheckCallBack opens. Left
 * closes it, and right closes it and opens SessionTemporaryActivity; the hint button does nothing.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.ui.bindwl.activity.SessionTemporaryActivity;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;

class TempSessionDialogListener implements BindingComeDialog.OnDialogClick {
    final ConversationCheckCallBack parent;
    final BindingComeDialog bindingComeDialog;

    TempSessionDialogListener(ConversationCheckCallBack parent, BindingComeDialog bindingComeDialog) {
        this.parent = parent;
        this.bindingComeDialog = bindingComeDialog;
    }

    @Override
    public void clickLeft() {
        bindingComeDialog.dismiss();
    }

    @Override
    public void clickRight() {
        bindingComeDialog.dismiss();
        // Unlike the department listener, this passes sellerId and buyerId and no wlId.
        SessionTemporaryActivity.start(parent.fragment.getActivity(), parent.depId, parent.depName, parent.sellerId, parent.buyerId, parent.wlName);
    }

    @Override
    public void clickHint() {

    }
}
