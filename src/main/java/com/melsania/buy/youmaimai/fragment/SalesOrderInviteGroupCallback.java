package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.bindwl.activity.invite.InviteGroupInfoActivity;

class SalesOrderInviteGroupCallback implements ResultCallBack {
    final SalesOrderFragment salesOrderFragment;
    final String member_id;
    final String member_name;
    final String v_id;
    final String wl_name;

    /**
     * Arguments arrive as member_id, wl_name, member_name, v_id, the same order that start takes
     * them in.
     */
    SalesOrderInviteGroupCallback(SalesOrderFragment fragment, String member_id, String wl_name, String member_name, String v_id) {
        this.salesOrderFragment = fragment;
        this.member_id = member_id;
        this.wl_name = wl_name;
        this.member_name = member_name;
        this.v_id = v_id;
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        // order_type 0 opens the group page with "1". Every other order_type uses "2".
        if (this.salesOrderFragment.order_type == 0) {
            InviteGroupInfoActivity.start(this.salesOrderFragment.getActivity(), this.member_id, this.wl_name, this.member_name, this.v_id, "1");
        } else {
            InviteGroupInfoActivity.start(this.salesOrderFragment.getActivity(), this.member_id, this.wl_name, this.member_name, this.v_id, "2");
        }
    }

    @Override
    public void onError(int requestCode, String errorMsg) {
        // Only onError reports to the user. onFail is silent.
        Toast.makeText(this.salesOrderFragment.getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errorMsg) {
    }
}
