package com.melsania.buy.youmaimai.fragment;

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

/**
 * Handles the department lookup before opening the invite screen. The chosen departments' ids and
 * names are passed to InviteGroupInfoActivity together with u_id and customerName.
 */
class SalesOrderInviteDepartmentCallback implements ResultCallBack {
    final SalesOrderFragment fragment;
    final String u_id;
    final String customerName;
    final String customerId;

    SalesOrderInviteDepartmentCallback(SalesOrderFragment fragment, String u_id, String customerName, String customerId) {
        this.fragment = fragment;
        this.u_id = u_id;
        this.customerName = customerName;
        this.customerId = customerId;
    }

    @Override
    public void onSuccess(int tag, String response) {
        UserDepartmentBean userDepartmentBean = JsonDataUtil.stringToObject(response, UserDepartmentBean.class);
        List<UserDepartmentBean.DatasBean> datas = userDepartmentBean.getDatas();
        // With several departments the user picks. With exactly one, it is used directly. With
        // none, the stored switch decides.
        if (datas.size() > 0) {
            if (datas.size() > 1) {
                ArrayList<SelectDepartmentBean> departmentBeans = new ArrayList<>();
                for (UserDepartmentBean.DatasBean datasBean : datas) {
                    SelectDepartmentBean selectDepartmentBean = new SelectDepartmentBean(datasBean.getId(), datasBean.getName());
                    departmentBeans.add(selectDepartmentBean);
                }
                // The dialog type follows the same rule as the invite screen: 1 for sales orders
                // (order_type 0), 2 otherwise.
                int type = fragment.order_type != 0 ? 2 : 1;
                InviteSelectDepDialog inviteSelectDepDialog = new InviteSelectDepDialog(fragment.getActivity(), departmentBeans, type);
                inviteSelectDepDialog.show();
                inviteSelectDepDialog.setDialogClick(selectedDeps -> {
                    inviteSelectDepDialog.dismiss();
                    StringBuilder idBuilder = new StringBuilder();
                    StringBuilder nameBuilder = new StringBuilder();
                    // Ids and names are joined with commas in the same order, so the two lists
                    // stay aligned.
                    for (SelectDepartmentBean selectedDep : selectedDeps) {
                        idBuilder.append(selectedDep.getId());
                        idBuilder.append(",");
                        nameBuilder.append(selectedDep.getName());
                        nameBuilder.append(",");
                    }
                    // Drops the trailing comma. For example, ids "3" and "7" build "3,7," and
                    // become "3,7".
                    String departId = idBuilder.substring(0, idBuilder.length() - 1);
                    String departName = nameBuilder.substring(0, nameBuilder.length() - 1);

                    if (fragment.order_type == 0) {//销售订单
                        InviteGroupInfoActivity.start(fragment.getActivity(), u_id, customerName, departId, departName, "1");
                    } else {
                        InviteGroupInfoActivity.start(fragment.getActivity(), u_id, customerName, departId, departName, "2");
                    }
                });
            } else {
                if (fragment.order_type == 0) {//销售订单
                    InviteGroupInfoActivity.start(fragment.getActivity(), u_id, customerName, datas.get(0).getId(), datas.get(0).getName(), "1");
                } else {

                    InviteGroupInfoActivity.start(fragment.getActivity(), u_id, customerName, datas.get(0).getId(), datas.get(0).getName(), "2");
                }
            }
        } else {
            // With no departments, a switch value of "1" calls loadUserDep with the same
            // arguments. Any other value opens the invite screen with an empty department id and
            // name. Sales orders read "isOpenCustomer" and other orders read "isOpenSupplier".
            if (fragment.order_type == 0) {//销售订单
                String isOpenCustomer = SpUtil.getString(fragment.getActivity(), "isOpenCustomer");
                if ("1".equals(isOpenCustomer)) {//开关打开
                    fragment.loadUserDep(customerId, u_id, customerName);
                } else {
                    InviteGroupInfoActivity.start(fragment.getActivity(), u_id, customerName, "", "", "1");
                }
            } else {
                String isOpenSupplier = SpUtil.getString(fragment.getActivity(), "isOpenSupplier");
                if ("1".equals(isOpenSupplier)) {//开关打开
                    fragment.loadUserDep(customerId, u_id, customerName);
                } else {
                    InviteGroupInfoActivity.start(fragment.getActivity(), u_id, customerName, "", "", "2");
                }
            }
        }
    }

    @Override
    public void onError(int tag, String errorMsg) {
        // Appending "" turns a null message into the text "null" before it reaches makeText.
        Toast.makeText(fragment.getActivity(), errorMsg + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String erroInfo) {

    }
}
