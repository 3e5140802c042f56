package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;

import java.util.List;

class SalesOrderShareGroupCallback implements ResultCallBack {
    final SalesOrderFragment salesOrderFragment;
    final String val$user_id;
    final String val$user_name;
    final String val$v_id;

    SalesOrderShareGroupCallback(SalesOrderFragment fragment, String str, String str2, String str3) {
        this.salesOrderFragment = fragment;
        this.val$user_id = str;
        this.val$user_name = str2;
        this.val$v_id = str3;
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        final List<FriendGroupsBean> datas = JsonDataUtil.stringToList(data, FriendGroupsBean.class);
        // With no groups, this looks up the customer type instead of sharing, using 1 for
        // order_type 0 and 2 otherwise.
        if (datas.size() == 0) {
            if (this.salesOrderFragment.order_type == 0) {
                this.salesOrderFragment.getCustomerType(1, this.val$user_id, this.val$user_name);
            } else {
                this.salesOrderFragment.getCustomerType(2, this.val$user_id, this.val$user_name);
            }
        } else if (datas.size() == 1) {
            this.salesOrderFragment.manualShareSaleOrder(this.val$v_id, datas.get(0).getId());
        } else {
            // With several groups, sharing waits for the user's pick, and the dialog is dismissed
            // first.
            FriendGroupDialog friendGroupDialog = new FriendGroupDialog(this.salesOrderFragment.getActivity(), datas);
            friendGroupDialog.show();
            friendGroupDialog.setDialogClick(result -> {
                friendGroupDialog.dismiss();
                this.salesOrderFragment.manualShareSaleOrder(this.val$v_id, result.getId());
            });
        }
    }

    @Override
    public void onError(int requestCode, String errorMsg) {
    }

    @Override
    public void onFail(String errorMsg) {
    }
}
