package com.melsania.buy.youmaimai.ui.book.detail;

import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;

import java.util.ArrayList;
import java.util.List;

class NewCustomerDetailFragment_19_1 implements BindingComeDialog.OnDialogClick {
    final NewCustomerDetailFragment_19 this$1;
    final BindingComeDialog val$bindingComeDialog;
    final List val$datas;

    NewCustomerDetailFragment_19_1(NewCustomerDetailFragment_19 this$1, BindingComeDialog bindingComeDialog, List list) {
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
        ArrayList<SelectDepartmentBean> departmentBeans = new ArrayList<>();
        for (UserDepartmentBean.DatasBean datasBean : (List<UserDepartmentBean.DatasBean>) this.val$datas) {
            departmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
        }
        InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(this.this$1.this$0.mContext, departmentBeans, this.this$1.val$type);
        inviteSelectDepDialog.show();
        final String u_id = this.this$1.val$u_id;
        final int type = this.this$1.val$type;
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
            InviteGroupInfoActivity.start(this.this$1.this$0.mContext, u_id, this.this$1.this$0.customerName, ids, names, type + "");
        });
        this.val$bindingComeDialog.dismiss();
    }

    @Override
    public void clickHint() {
    }
}
