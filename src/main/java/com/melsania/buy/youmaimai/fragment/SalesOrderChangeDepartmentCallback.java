package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.SupplierTypeBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.ChangeDepDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a department picker from the returned types. The user's choice goes to getUserDid
 * together with the captured customer, user and name.
 */
class SalesOrderChangeDepartmentCallback implements ResultCallBack {
    final SalesOrderFragment salesOrderFragment;
    final String customerId;
    final String u_id;
    final String wl_name;

    SalesOrderChangeDepartmentCallback(SalesOrderFragment fragment, String customerId, String u_id, String wl_name) {
        this.salesOrderFragment = fragment;
        this.customerId = customerId;
        this.u_id = u_id;
        this.wl_name = wl_name;
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        List<SupplierTypeBean.DatasBean> datas = JsonDataUtil.stringToObject(data, SupplierTypeBean.class).getDatas();
        List<SelectDepartmentBean> departmentBeanList = new ArrayList<>();
        for (SupplierTypeBean.DatasBean datasBean : datas) {
            departmentBeanList.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
        }
        // The dialog is dismissed before getUserDid runs. Nothing happens unless the user picks.
        final ChangeDepDialog changeDepDialog = new ChangeDepDialog(this.salesOrderFragment.getActivity(), departmentBeanList);
        changeDepDialog.show();
        changeDepDialog.setDialogClick(beans -> {
            changeDepDialog.dismiss();
            this.salesOrderFragment.getUserDid(this.customerId, beans, this.u_id, this.wl_name);
        });
    }

    /**
     * Errors and failures are silent, and no dialog opens.
     */
    @Override
    public void onError(int requestCode, String errorMsg) {
    }

    @Override
    public void onFail(String errorMsg) {
    }
}
