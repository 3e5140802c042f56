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

class NewCustomerDetailCustomerDepsCallback implements ResultCallBack {
    final String customerId;
    final String customerName;
    final String u_id;
    final NewCustomerDetailFragment fragment;

    NewCustomerDetailCustomerDepsCallback(NewCustomerDetailFragment fragment, String u_id, String customerName, String customerId) {
        this.fragment = fragment;
        this.u_id = u_id;
        this.customerName = customerName;
        this.customerId = customerId;
    }

    @Override
    public void onSuccess(int tag, String responseInfo) {
        UserDepartmentBean resultsBean = JsonDataUtil.stringToObject(responseInfo, UserDepartmentBean.class);
        final List<UserDepartmentBean.DatasBean> list = resultsBean.getDatas();
        if (list.size() > 0) {
            if (list.size() > 1) {
                ArrayList<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                for (UserDepartmentBean.DatasBean datasBean : list) {
                    departmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
                }
                InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(this.fragment.mContext, departmentBeans, 1);
                inviteSelectDepDialog.show();
                inviteSelectDepDialog.setDialogClick(selectedDeps -> {
                    inviteSelectDepDialog.dismiss();
                    // Join the selected department ids and names into comma-separated lists
                    StringBuilder des = new StringBuilder();
                    StringBuilder department = new StringBuilder();
                    for (SelectDepartmentBean departmentBean : selectedDeps) {
                        des.append(departmentBean.getId()).append(",");
                        department.append(departmentBean.getName()).append(",");
                    }
                    String ids = des.substring(0, des.length() - 1);
                    String names = department.substring(0, department.length() - 1);
                    InviteGroupInfoActivity.start(this.fragment.mContext, this.u_id, this.customerName, ids, names, "1");
                });
            } else {
                InviteGroupInfoActivity.start(this.fragment.mContext, this.u_id, this.customerName, list.get(0).getId(), list.get(0).getName(), "1");
            }
        } else if ("1".equals(SpUtil.getString(this.fragment.mContext, "isOpenCustomer"))) {
            this.fragment.loadCustomerDep(this.customerId, this.u_id, this.customerName);
        } else {
            InviteGroupInfoActivity.start(this.fragment.mContext, this.u_id, this.customerName, "", "", "1");
        }
    }

    @Override
    public void onError(int tag, String message) {
        Toast.makeText(this.fragment.mContext, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String msg) {
    }
}
