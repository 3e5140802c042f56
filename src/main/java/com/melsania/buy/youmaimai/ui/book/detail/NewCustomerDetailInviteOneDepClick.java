package com.melsania.buy.youmaimai.ui.book.detail;

import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;

import java.util.List;

class NewCustomerDetailInviteOneDepClick implements BindingComeDialog.OnDialogClick {
    final NewCustomerDetailInviteDepsCallback callback;
    final BindingComeDialog bindingComeDialog;
    final List datas;

    NewCustomerDetailInviteOneDepClick(NewCustomerDetailInviteDepsCallback callback, BindingComeDialog bindingComeDialog, List datas) {
        this.callback = callback;
        this.bindingComeDialog = bindingComeDialog;
        this.datas = datas;
    }

    @Override
    public void clickLeft() {
        this.bindingComeDialog.dismiss();
    }

    @Override
    public void clickRight() {
        this.bindingComeDialog.dismiss();
        InviteGroupInfoActivity.start(this.callback.fragment.mContext, this.callback.u_id, this.callback.fragment.customerName, ((UserDepartmentBean.DatasBean) this.datas.get(0)).getId(), ((UserDepartmentBean.DatasBean) this.datas.get(0)).getName(), this.callback.type + "");
    }

    @Override
    public void clickHint() {
    }
}
