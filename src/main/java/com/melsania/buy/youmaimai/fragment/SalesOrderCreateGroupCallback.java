package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.ui.friend.CreateEnterpriseGroupActivity;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.SelectGroupDepDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens group creation for a user and passes the chosen departments as a JSON string. chooseType
 * is forwarded as "1" or "2".
 */
class SalesOrderCreateGroupCallback implements ResultCallBack {
    final SalesOrderFragment salesOrderFragment;
    final int chooseType;
    final String user_id;
    final String user_name;

    SalesOrderCreateGroupCallback(SalesOrderFragment fragment, int chooseType, String user_id, String user_name) {
        this.salesOrderFragment = fragment;
        this.chooseType = chooseType;
        this.user_id = user_id;
        this.user_name = user_name;
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        List<UserDepartmentBean.DatasBean> list = JsonDataUtil.stringToObject(data, UserDepartmentBean.class).getDatas();
        // chooseType values other than 1 and 2 start nothing, on every branch.
        if (list.size() == 0) {
            // With no departments, an empty dids string is passed.
            if (this.chooseType == 1) {
                CreateEnterpriseGroupActivity.start(this.salesOrderFragment.getActivity(), this.user_id, this.user_name, "", "1");
            } else if (this.chooseType == 2) {
                CreateEnterpriseGroupActivity.start(this.salesOrderFragment.getActivity(), this.user_id, this.user_name, "", "2");
            }
        } else if (list.size() == 1) {
            // A single department is used without asking. The whole list is serialized, so dids is
            // a JSON array holding one UserDepartmentBean.DatasBean.
            String dids = new Gson().toJson(list);
            if (this.chooseType == 1) {
                CreateEnterpriseGroupActivity.start(this.salesOrderFragment.getActivity(), this.user_id, this.user_name, dids, "1");
            } else if (this.chooseType == 2) {
                CreateEnterpriseGroupActivity.start(this.salesOrderFragment.getActivity(), this.user_id, this.user_name, dids, "2");
            }
        } else {
            // With several departments, the user picks. dids is then a JSON array built from
            // SelectDepartmentBean objects instead of the response beans.
            List<SelectDepartmentBean> departmentBeanList = new ArrayList<>();
            for (UserDepartmentBean.DatasBean datasBean : list) {
                departmentBeanList.add(new SelectDepartmentBean(datasBean.getId(), datasBean.getName()));
            }
            SelectGroupDepDialog dialog = new SelectGroupDepDialog(this.salesOrderFragment.getActivity(), "", departmentBeanList, false);
            dialog.show();
            dialog.setDialogClick(selectDepartmentBeanList -> {
                dialog.dismiss();
                String dids = new Gson().toJson(selectDepartmentBeanList);
                if (this.chooseType == 1) {
                    CreateEnterpriseGroupActivity.start(this.salesOrderFragment.getActivity(), this.user_id, this.user_name, dids, "1");
                } else if (this.chooseType == 2) {
                    CreateEnterpriseGroupActivity.start(this.salesOrderFragment.getActivity(), this.user_id, this.user_name, dids, "2");
                }
            });
        }
    }

    /**
     * Errors and failures are ignored, and no screen opens.
     */
    @Override
    public void onError(int requestCode, String errorMsg) {
    }

    @Override
    public void onFail(String errorMsg) {
    }
}
