package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.friend.bean.FriendGroupsBean;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.views.myDialog.FriendGroupDialog;

import java.util.List;

class SalesOrderShareGroupCallback implements ResultCallBack {
    final SalesOrderFragment salesOrderFragment;
    final String user_id;
    final String user_name;
    final String v_id;

    SalesOrderShareGroupCallback(SalesOrderFragment fragment, String user_id, String user_name, String v_id) {
        this.salesOrderFragment = fragment;
        this.user_id = user_id;
        this.user_name = user_name;
        this.v_id = v_id;
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        final List<FriendGroupsBean> datas = JsonDataUtil.stringToList(data, FriendGroupsBean.class);
        // With no groups, this looks up the customer type instead of sharing, using 1 for
        // order_type 0 and 2 otherwise.
        if (datas.size() == 0) {
            if (this.salesOrderFragment.order_type == 0) {
                this.salesOrderFragment.getCustomerType(1, this.user_id, this.user_name);
            } else {
                this.salesOrderFragment.getCustomerType(2, this.user_id, this.user_name);
            }
        } else if (datas.size() == 1) {
            this.salesOrderFragment.manualShareSaleOrder(this.v_id, datas.get(0).getId());
        } else {
            // With several groups, sharing waits for the user's pick, and the dialog is dismissed
            // first.
            FriendGroupDialog friendGroupDialog = new FriendGroupDialog(this.salesOrderFragment.getActivity(), datas);
            friendGroupDialog.show();
            friendGroupDialog.setDialogClick(result -> {
                friendGroupDialog.dismiss();
                this.salesOrderFragment.manualShareSaleOrder(this.v_id, result.getId());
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
