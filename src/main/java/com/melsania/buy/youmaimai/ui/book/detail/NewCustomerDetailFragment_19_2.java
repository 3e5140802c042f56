package com.melsania.buy.youmaimai.ui.book.detail;

import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;

import java.util.List;

class NewCustomerDetailFragment_19_2 implements BindingComeDialog.OnDialogClick {
    final NewCustomerDetailFragment_19 this$1;
    final BindingComeDialog val$bindingComeDialog;
    final List val$datas;

    NewCustomerDetailFragment_19_2(NewCustomerDetailFragment_19 this$1, BindingComeDialog bindingComeDialog, List list) {
        this.this$1 = this$1;
        this.val$bindingComeDialog = bindingComeDialog;
        this.val$datas = list;
    }

    @Override
    public void clickLeft() {
        this.val$bindingComeDialog.dismiss();
    }

    @Override
    public void clickRight() {
        this.val$bindingComeDialog.dismiss();
        InviteGroupInfoActivity.start(this.this$1.this$0.mContext, this.this$1.val$u_id, this.this$1.this$0.customerName, ((UserDepartmentBean.DatasBean) this.val$datas.get(0)).getId(), ((UserDepartmentBean.DatasBean) this.val$datas.get(0)).getName(), this.this$1.val$type + "");
    }

    @Override
    public void clickHint() {
    }
}
