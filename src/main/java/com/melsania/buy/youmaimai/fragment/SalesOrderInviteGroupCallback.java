package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;

class SalesOrderInviteGroupCallback implements ResultCallBack {
    final SalesOrderFragment salesOrderFragment;
    final String val$member_id;
    final String val$member_name;
    final String val$v_id;
    final String val$wl_name;

    /**
     * Arguments arrive as member_id, wl_name, member_name, v_id, the same order that start takes
     * them in.
     */
    SalesOrderInviteGroupCallback(SalesOrderFragment fragment, String str, String str2, String str3, String str4) {
        this.salesOrderFragment = fragment;
        this.val$member_id = str;
        this.val$wl_name = str2;
        this.val$member_name = str3;
        this.val$v_id = str4;
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        // order_type 0 opens the group page with "1". Every other order_type uses "2".
        if (this.salesOrderFragment.order_type == 0) {
            InviteGroupInfoActivity.start(this.salesOrderFragment.getActivity(), this.val$member_id, this.val$wl_name, this.val$member_name, this.val$v_id, "1");
        } else {
            InviteGroupInfoActivity.start(this.salesOrderFragment.getActivity(), this.val$member_id, this.val$wl_name, this.val$member_name, this.val$v_id, "2");
        }
    }

    @Override
    public void onError(int requestCode, String errorMsg) {
        // Only onError reports to the user. onFail is silent.
        Toast.makeText(this.salesOrderFragment.getActivity(), errorMsg, 0).show();
    }

    @Override
    public void onFail(String errorMsg) {
    }
}
