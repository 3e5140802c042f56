package com.melsania.buy.youmaimai.ui.book.detail;

import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;

class NewCustomerDetailFragment_19_3 implements BindingComeDialog.OnDialogClick {
    final NewCustomerDetailFragment_19 this$1;
    final BindingComeDialog val$bindingComeDialog;

    NewCustomerDetailFragment_19_3(NewCustomerDetailFragment_19 this$1, BindingComeDialog bindingComeDialog) {
        this.this$1 = this$1;
        this.val$bindingComeDialog = bindingComeDialog;
    }

    @Override
    public void clickLeft() {
        this.val$bindingComeDialog.dismiss();
    }

    @Override
    public void clickRight() {
        this.val$bindingComeDialog.dismiss();
        InviteGroupInfoActivity.start(this.this$1.this$0.mContext, this.this$1.val$u_id, this.this$1.this$0.customerName, "", "", this.this$1.val$type + "");
    }

    @Override
    public void clickHint() {
    }
}
