package com.melsania.buy.youmaimai.ui.book.detail;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;

import java.util.ArrayList;
import java.util.List;

class NewCustomerDetailCustomerTypesCallback implements ResultCallBack {
    final String customerId;
    final String customerName;
    final String u_id;
    final NewCustomerDetailFragment fragment;

    NewCustomerDetailCustomerTypesCallback(NewCustomerDetailFragment fragment, String customerId, String u_id, String customerName) {
        this.fragment = fragment;
        this.customerId = customerId;
        this.u_id = u_id;
        this.customerName = customerName;
    }

    @Override
    public void onSuccess(int tag, String responseInfo) {
        final SupplierTypeBean resultsBean = JsonDataUtil.stringToObject(responseInfo, SupplierTypeBean.class);
        final List<SupplierTypeBean.DatasBean> list = resultsBean.getDatas();
        List<SelectDepartmentBean> departmentBeans = new ArrayList<>();
        for (SupplierTypeBean.DatasBean datasBean : list) {
            departmentBeans.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
        }
        final ChangeDepDialog changeDepDialog = new ChangeDepDialog(this.fragment.mContext, departmentBeans);
        changeDepDialog.show();
        changeDepDialog.setDialogClick(selectedDeps -> {
            changeDepDialog.dismiss();
            this.fragment.getCustomerDid(this.customerId, selectedDeps, this.u_id, this.customerName);
        });
    }

    @Override
    public void onError(int tag, String message) {
    }

    @Override
    public void onFail(String msg) {
    }
}
