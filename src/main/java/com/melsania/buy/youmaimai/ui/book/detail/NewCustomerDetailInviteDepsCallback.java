package com.melsania.buy.youmaimai.ui.book.detail;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;

import java.util.List;

class NewCustomerDetailInviteDepsCallback implements ResultCallBack {
    final int type;
    final String u_id;
    final NewCustomerDetailFragment fragment;

    NewCustomerDetailInviteDepsCallback(NewCustomerDetailFragment fragment, int type, String u_id) {
        this.fragment = fragment;
        this.type = type;
        this.u_id = u_id;
    }

    @Override
    public void onSuccess(int tag, String json) {
        UserDepartmentBean departmentBean = JsonDataUtil.stringToObject(json, UserDepartmentBean.class);
        final List<UserDepartmentBean.DatasBean> datas = departmentBean.getDatas();
        if (datas.size() > 0) {
            if (datas.size() > 1) {
                String billStr = this.type == 1 ? "销售订单" : "采购订单";
                String message = "与对⽅创建基于" + billStr + "流的会话组，可以⾼效的处理议价、订货、发货、对账等事宜。";
                final BindingComeDialog bindingComeDialog = new BindingComeDialog(this.fragment.mContext, "发送会话邀请", message, "取消", "去邀请", "");
                bindingComeDialog.show();
                bindingComeDialog.setDialogClick(new NewCustomerDetailInviteSelectDepsClick(this, bindingComeDialog, datas));
                bindingComeDialog.setOnDismissListener(dialogInterface -> this.fragment.needCheckDep = 0);
            } else {
                String billStr = this.type == 1 ? "销售订单" : "采购订单";
                String message = "与对⽅创建基于" + billStr + "流的会话组，可以⾼效的处理议价、订货、发货、对账等事宜。";
                final BindingComeDialog bindingComeDialog = new BindingComeDialog(this.fragment.mContext, "发送会话邀请", message, "取消", "去邀请", "");
                bindingComeDialog.show();
                bindingComeDialog.setDialogClick(new NewCustomerDetailInviteOneDepClick(this, bindingComeDialog, datas));
                bindingComeDialog.setOnDismissListener(dialogInterface -> this.fragment.needCheckDep = 0);
            }
        } else {
            int i = this.type;
            if (i == 1) {
                if (SpUtil.getString(this.fragment.context, "isOpenCustomer").equals("0")) {
                    String billStr = this.type == 1 ? "销售订单" : "采购订单";
                    String message = "与对⽅创建基于" + billStr + "流的会话组，可以⾼效的处理议价、订货、发货、对账等事宜。";
                    final BindingComeDialog bindingComeDialog = new BindingComeDialog(this.fragment.mContext, "发送会话邀请", message, "取消", "去邀请", "");
                    bindingComeDialog.show();
                    bindingComeDialog.setDialogClick(new NewCustomerDetailInviteNoDepCustomerClick(this, bindingComeDialog));
                    bindingComeDialog.setOnDismissListener(dialogInterface -> this.fragment.needCheckDep = 0);
                }
            } else if (i == 2 && SpUtil.getString(this.fragment.context, "isOpenSupplier").equals("0")) {
                String billStr = this.type == 1 ? "销售订单" : "采购订单";
                String message = "与对⽅创建基于" + billStr + "流的会话组，可以⾼效的处理议价、订货、发货、对账等事宜。";
                final BindingComeDialog bindingComeDialog = new BindingComeDialog(this.fragment.mContext, "发送会话邀请", message, "取消", "去邀请", "");
                bindingComeDialog.show();
                bindingComeDialog.setDialogClick(new NewCustomerDetailInviteNoDepSupplierClick(this, bindingComeDialog));
                bindingComeDialog.setOnDismissListener(dialogInterface -> this.fragment.needCheckDep = 0);
            }
        }
    }

    @Override
    public void onFail(String msg) {
    }

    @Override
    public void onError(int code, String msg) {
    }
}
