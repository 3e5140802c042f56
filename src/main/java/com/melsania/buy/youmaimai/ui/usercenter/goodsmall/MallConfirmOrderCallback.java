/*
 * Decides which department an order is placed under, then opens the mall's order confirmation
 * screen. When the department lookup answers, onSuccess parses the returned list. It then either
 * starts MallConfirmOrderActivity at once or first asks the user to choose a department. Every
 * order detail other than the department id is read from MallHomeFragment fields at the moment of
 * the start call.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.model.UserDepartmentBean;
import com.melsania.buy.youmaimai.ui.bindwl.bean.SelectDepartmentBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.AddOrderSelectDepDialog;

import java.util.ArrayList;
import java.util.List;

class MallConfirmOrderCallback implements ResultCallBack {
    final MallHomeFragment fragment;
    /**
     * Passed unchanged as the second argument of every MallConfirmOrderActivity.start call.
     */
    final String selectData;

    MallConfirmOrderCallback(MallHomeFragment mallHomeFragment, String str) {
        this.fragment = mallHomeFragment;
        this.selectData = str;
    }

    public void onSuccess(int responseCode, String response) {
        // A literal empty JSON array is caught before parsing and leads to the same start, with an
        // empty department id, as an empty parsed list.
        if (response.equals("[]")) {
            MallConfirmOrderActivity.start(this.fragment.mContext, this.selectData, this.fragment.other_owner_id, this.fragment.photo_owner_sid, this.fragment.other_shop_name, "", "", this.fragment.goodsCount, this.fragment.totalPrice);
            return;
        }
        List<UserDepartmentBean.DatasBean> departmentBeans = JsonDataUtil.stringToList(response, UserDepartmentBean.DatasBean.class);
        if (departmentBeans.size() > 0) {
            if (departmentBeans.size() > 1) {
                // Several departments: let the user pick one before confirming the order
                ArrayList<SelectDepartmentBean> dep = new ArrayList();
                for (UserDepartmentBean.DatasBean resBean : departmentBeans) {
                    dep.add(new SelectDepartmentBean(resBean.getId(), resBean.getName()));
                }
                AddOrderSelectDepDialog addOrderSelectDepDialog = new AddOrderSelectDepDialog(this.fragment.mContext, dep);
                addOrderSelectDepDialog.show();
                final AddOrderSelectDepDialog addOrderSelectDepDialog2 = addOrderSelectDepDialog;
                addOrderSelectDepDialog.setDialogClick(new AddOrderSelectDepDialog.OnDialogClick() {
                    public void sure(List<SelectDepartmentBean> dep_data) {
                        addOrderSelectDepDialog2.dismiss();
                        // Only the first entry of the confirmed selection is used. Its id becomes
                        // the seventh start argument.
                        String dep_data_id = dep_data.get(0).getId();
                        MallConfirmOrderActivity.start(MallConfirmOrderCallback.this.fragment.mContext, MallConfirmOrderCallback.this.selectData, MallConfirmOrderCallback.this.fragment.other_owner_id, MallConfirmOrderCallback.this.fragment.photo_owner_sid, MallConfirmOrderCallback.this.fragment.other_shop_name, "", dep_data_id, MallConfirmOrderCallback.this.fragment.goodsCount, MallConfirmOrderCallback.this.fragment.totalPrice);
                    }
                });
                return;
            }
            // With exactly one department, its id is used without asking, so a single-entry list
            // never shows the dialog.
            String deparentId = departmentBeans.get(0).getId();
            MallConfirmOrderActivity.start(this.fragment.mContext, this.selectData, this.fragment.other_owner_id, this.fragment.photo_owner_sid, this.fragment.other_shop_name, "", deparentId, this.fragment.goodsCount, this.fragment.totalPrice);
            return;
        }
        // Reached when parsing yields an empty list; the order proceeds with no department.
        MallConfirmOrderActivity.start(this.fragment.mContext, this.selectData, this.fragment.other_owner_id, this.fragment.photo_owner_sid, this.fragment.other_shop_name, "", "", this.fragment.goodsCount, this.fragment.totalPrice);
    }

    /**
     * An error response does not block the order: confirmation starts with an empty department id,
     * as in the empty-list case.
     */
    public void onError(int responseCode, String erroMessage) {
        MallConfirmOrderActivity.start(this.fragment.mContext, this.selectData, this.fragment.other_owner_id, this.fragment.photo_owner_sid, this.fragment.other_shop_name, "", "", this.fragment.goodsCount, this.fragment.totalPrice);
    }

    /**
     * A failure leaves the user on the current screen, since nothing is started here.
     */
    public void onFail(String erroMessage) {
    }
}
