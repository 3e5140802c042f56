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

    NewCustomerDetailInviteDepsCallback(NewCustomerDetailFragment fragment, int i, String str) {
        this.fragment = fragment;
        this.type = i;
        this.u_id = str;
    }

    @Override
    public void onSuccess(int tag, String object) {
        UserDepartmentBean message = JsonDataUtil.stringToObject(object, UserDepartmentBean.class);
        final List<UserDepartmentBean.DatasBean> datas = message.getDatas();
        if (datas.size() > 0) {
            if (datas.size() > 1) {
                String billStr = this.type == 1 ? "销售订单" : "采购订单";
                String message2 = "与对⽅创建基于" + billStr + "流的会话组，可以⾼效的处理议价、订货、发货、对账等事宜。";
                final BindingComeDialog bindingComeDialog = new BindingComeDialog(this.fragment.mContext, "发送会话邀请", message2, "取消", "去邀请", "");
                bindingComeDialog.show();
                bindingComeDialog.setDialogClick(new NewCustomerDetailInviteSelectDepsClick(this, bindingComeDialog, datas));
                bindingComeDialog.setOnDismissListener(dialogInterface -> this.fragment.needCheckDep = 0);
            } else {
                String billStr2 = this.type == 1 ? "销售订单" : "采购订单";
                String message3 = "与对⽅创建基于" + billStr2 + "流的会话组，可以⾼效的处理议价、订货、发货、对账等事宜。";
                final BindingComeDialog bindingComeDialog2 = new BindingComeDialog(this.fragment.mContext, "发送会话邀请", message3, "取消", "去邀请", "");
                bindingComeDialog2.show();
                bindingComeDialog2.setDialogClick(new NewCustomerDetailInviteOneDepClick(this, bindingComeDialog2, datas));
                bindingComeDialog2.setOnDismissListener(dialogInterface -> this.fragment.needCheckDep = 0);
            }
        } else {
            int i = this.type;
            if (i == 1) {
                if (SpUtil.getString(this.fragment.context, "isOpenCustomer").equals("0")) {
                    String billStr3 = this.type == 1 ? "销售订单" : "采购订单";
                    String message4 = "与对⽅创建基于" + billStr3 + "流的会话组，可以⾼效的处理议价、订货、发货、对账等事宜。";
                    final BindingComeDialog bindingComeDialog3 = new BindingComeDialog(this.fragment.mContext, "发送会话邀请", message4, "取消", "去邀请", "");
                    bindingComeDialog3.show();
                    bindingComeDialog3.setDialogClick(new NewCustomerDetailInviteNoDepCustomerClick(this, bindingComeDialog3));
                    bindingComeDialog3.setOnDismissListener(dialogInterface -> this.fragment.needCheckDep = 0);
                }
            } else if (i == 2 && SpUtil.getString(this.fragment.context, "isOpenSupplier").equals("0")) {
                String billStr4 = this.type == 1 ? "销售订单" : "采购订单";
                String message5 = "与对⽅创建基于" + billStr4 + "流的会话组，可以⾼效的处理议价、订货、发货、对账等事宜。";
                final BindingComeDialog bindingComeDialog4 = new BindingComeDialog(this.fragment.mContext, "发送会话邀请", message5, "取消", "去邀请", "");
                bindingComeDialog4.show();
                bindingComeDialog4.setDialogClick(new NewCustomerDetailInviteNoDepSupplierClick(this, bindingComeDialog4));
                bindingComeDialog4.setOnDismissListener(dialogInterface -> this.fragment.needCheckDep = 0);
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
