/*
 * Button listener for the dialog that SiteChangeCallBack shows when an order can't be moved. Left
 * dismisses it. Right dismisses it and opens DepartmentManageActivity only if a permission check
 * passes; the hint button does nothing.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.ui.usercenter.department.DepartmentManageActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.BindingComeDialog;

class SiteChangeDialogListener implements BindingComeDialog.OnDialogClick {
    final SiteChangeCallBack parent;
    final BindingComeDialog bindingComeDialog;

    SiteChangeDialogListener(SiteChangeCallBack parent, BindingComeDialog bindingComeDialog) {
        this.parent = parent;
        this.bindingComeDialog = bindingComeDialog;
    }

    @Override
    public void clickLeft() {
        bindingComeDialog.dismiss();
    }

    @Override
    public void clickRight() {
        bindingComeDialog.dismiss();
        String is_sup_admin = SpUtil.getString(parent.fragment.getActivity(), "is_sup_admin");
        // Access is granted if any one of these holds: stored station is "9", is_sup_admin is "1",
        // person_id is "-1", or PermissionUtil reports a supplier or customer manager.
        if (TextUtils.equals("9", SpUtil.getString(parent.fragment.getActivity(), "station")) || TextUtils.equals(is_sup_admin, "1") || TextUtils.equals(SpUtil.getString(parent.fragment.getActivity(), "person_id"), "-1") || PermissionUtil.isSupplierManager() || PermissionUtil.isCustomerManager()) {
            Intent intent = new Intent(parent.fragment.getActivity(), DepartmentManageActivity.class);
            parent.fragment.startActivity(intent);
        } else {
            // When none of the checks pass, only a short toast is shown and no screen opens.
            NToast.shortToast(parent.fragment.getActivity(), "您无权限查看此模块");
        }
    }

    @Override
    public void clickHint() {

    }
}
