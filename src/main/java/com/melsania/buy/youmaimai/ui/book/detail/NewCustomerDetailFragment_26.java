package com.melsania.buy.youmaimai.ui.book.detail;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;

import java.util.ArrayList;
import java.util.List;

class NewCustomerDetailFragment_26 implements ResultCallBack {
    final String val$customerId;
    final String val$customerName;
    final String val$u_id;
    final NewCustomerDetailFragment this$0;

    NewCustomerDetailFragment_26(NewCustomerDetailFragment this$0, String str, String str2, String str3) {
        this.this$0 = this$0;
        this.val$customerId = str;
        this.val$u_id = str2;
        this.val$customerName = str3;
    }

    @Override
    public void onSuccess(int tag, String responseInfo) {
        final SupplierTypeBean resultsBean = (SupplierTypeBean) JsonDataUtil.stringToObject(responseInfo, SupplierTypeBean.class);
        final List<SupplierTypeBean.DatasBean> list = resultsBean.getDatas();
        List<SelectDepartmentBean> departmentBeans = new ArrayList<>();
        for (SupplierTypeBean.DatasBean datasBean : list) {
            departmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
        }
        final ChangeDepDialog changeDepDialog = new ChangeDepDialog(this.this$0.getActivity(), departmentBeans);
        changeDepDialog.show();
        changeDepDialog.setDialogClick(list2 -> {
            changeDepDialog.dismiss();
            this.this$0.getSupplierDid(this.val$customerId, list2, this.val$u_id, this.val$customerName);
        });
    }

    @Override
    public void onError(int tag, String message) {
    }

    @Override
    public void onFail(String msg) {
    }
}
