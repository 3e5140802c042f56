/*
 * Button listener for the department-session dialog that ConversationCheckCallBack opens. The left
 * button only closes it, and the right button closes it and opens SessionDepartmentActivity. The
 * hint button does nothing.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.ui.bindwl.activity.SessionDepartmentActivity;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;

class DepartmentSessionDialogListener implements BindingComeDialog.OnDialogClick {
    final ConversationCheckCallBack parent;
    final BindingComeDialog bindingComeDialog;

    DepartmentSessionDialogListener(ConversationCheckCallBack parent, BindingComeDialog bindingComeDialog) {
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
        // Values come from the parent, so they are the ones given to the conversation check; the
        // last argument is the literal "1".
        SessionDepartmentActivity.start(parent.fragment.getActivity(), parent.wlId, parent.wlName, parent.depId, parent.depName, "1");
    }

    @Override
    public void clickHint() {

    }
}
