package com.melsania.buy.youmaimai.ui.book.detail;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.InviteSelectDepDialog;

import java.util.ArrayList;
import java.util.List;

class NewCustomerDetailFragment_25 implements ResultCallBack {
    final String val$customerId;
    final String val$customerName;
    final String val$u_id;
    final NewCustomerDetailFragment this$0;

    NewCustomerDetailFragment_25(NewCustomerDetailFragment this$0, String str, String str2, String str3) {
        this.this$0 = this$0;
        this.val$u_id = str;
        this.val$customerName = str2;
        this.val$customerId = str3;
    }

    @Override
    public void onSuccess(int tag, String responseInfo) {
        UserDepartmentBean resultsBean = (UserDepartmentBean) JsonDataUtil.stringToObject(responseInfo, UserDepartmentBean.class);
        final List<UserDepartmentBean.DatasBean> list = resultsBean.getDatas();
        if (list.size() > 0) {
            if (list.size() > 1) {
                ArrayList<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                for (UserDepartmentBean.DatasBean datasBean : list) {
                    departmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                }
                InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(this.this$0.getActivity(), departmentBeans, 2);
                inviteSelectDepDialog.show();
                inviteSelectDepDialog.setDialogClick(list2 -> {
                    inviteSelectDepDialog.dismiss();
                    // Join the selected department ids and names into comma-separated lists
                    StringBuilder des = new StringBuilder();
                    StringBuilder department = new StringBuilder();
                    for (SelectDepartmentBean departmentBean : list2) {
                        des.append(departmentBean.getId()).append(",");
                        department.append(departmentBean.getName()).append(",");
                    }
                    String ids = des.substring(0, des.length() - 1);
                    String names = department.substring(0, department.length() - 1);
                    InviteGroupInfoActivity.start(this.this$0.getActivity(), this.val$u_id, this.val$customerName, ids, names, "2");
                });
            } else {
                InviteGroupInfoActivity.start(this.this$0.getActivity(), this.val$u_id, this.val$customerName, list.get(0).getId(), list.get(0).getName(), "2");
            }
        } else if ("1".equals(SpUtil.getString(this.this$0.getActivity(), "isOpenSupplier"))) {
            this.this$0.loadSupplierDep(this.val$customerId, this.val$u_id, this.val$customerName);
        } else {
            InviteGroupInfoActivity.start(this.this$0.getActivity(), this.val$u_id, this.val$customerName, "", "", "2");
        }
    }

    @Override
    public void onError(int tag, String message) {
        Toast.makeText(this.this$0.mContext, "" + message, 0).show();
    }

    @Override
    public void onFail(String msg) {
    }
}
