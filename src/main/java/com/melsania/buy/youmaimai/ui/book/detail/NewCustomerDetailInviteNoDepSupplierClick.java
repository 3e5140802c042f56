package com.melsania.buy.youmaimai.ui.book.detail;

import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;

class NewCustomerDetailInviteNoDepSupplierClick implements BindingComeDialog.OnDialogClick {
    final NewCustomerDetailInviteDepsCallback callback;
    final BindingComeDialog bindingComeDialog;

    NewCustomerDetailInviteNoDepSupplierClick(NewCustomerDetailInviteDepsCallback callback, BindingComeDialog bindingComeDialog) {
        this.callback = callback;
        this.bindingComeDialog = bindingComeDialog;
    }

    @Override
    public void clickLeft() {
        this.bindingComeDialog.dismiss();
    }

    @Override
    public void clickRight() {
        this.bindingComeDialog.dismiss();
        InviteGroupInfoActivity.start(this.callback.fragment.mContext, this.callback.u_id, this.callback.fragment.customerName, "", "", this.callback.type + "");
    }

    @Override
    public void clickHint() {
    }
}
