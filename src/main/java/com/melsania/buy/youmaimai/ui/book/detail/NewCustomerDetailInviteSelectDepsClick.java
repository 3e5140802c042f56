package com.melsania.buy.youmaimai.ui.book.detail;

import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;

import java.util.ArrayList;
import java.util.List;

class NewCustomerDetailInviteSelectDepsClick implements BindingComeDialog.OnDialogClick {
    final NewCustomerDetailInviteDepsCallback callback;
    final BindingComeDialog bindingComeDialog;
    final List datas;

    NewCustomerDetailInviteSelectDepsClick(NewCustomerDetailInviteDepsCallback callback, BindingComeDialog bindingComeDialog, List datas) {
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
        ArrayList<SelectDepartmentBean> departmentBeans = new ArrayList<>();
        for (UserDepartmentBean.DatasBean datasBean : (List<UserDepartmentBean.DatasBean>) this.datas) {
            departmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
        }
        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(this.callback.fragment.mContext, departmentBeans, this.callback.type);
        inviteSelectDepDialog.show();
        final String u_id = this.callback.u_id;
        final int type = this.callback.type;
        inviteSelectDepDialog.setDialogClick(list -> {
            inviteSelectDepDialog.dismiss();
            // Join the selected department ids and names into comma-separated lists
            StringBuilder des = new StringBuilder();
            StringBuilder department = new StringBuilder();
            for (SelectDepartmentBean departmentBean : list) {
                des.append(departmentBean.getId()).append(",");
                department.append(departmentBean.getName()).append(",");
            }
            String ids = des.substring(0, des.length() - 1);
            String names = department.substring(0, department.length() - 1);
            InviteGroupInfoActivity.start(this.callback.fragment.mContext, u_id, this.callback.fragment.customerName, ids, names, type + "");
        });
        this.bindingComeDialog.dismiss();
    }

    @Override
    public void clickHint() {
    }
}
