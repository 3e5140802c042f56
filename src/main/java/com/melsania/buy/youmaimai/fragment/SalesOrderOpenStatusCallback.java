package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.book.receivable.SelectReceiveBillsListActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OpenStatusBan;
import com.melsania.buy.youmaimai.utils.JsonDataUtil;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.Serializable;

import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Same branching as the code-based status check, but driven by OpenStatusBan: status "0" blocks
 * and any other value continues.
 */
class SalesOrderOpenStatusCallback implements ResultCallBack {
    final SalesOrderFragment fragment;
    final String from;
    final String isok;
    final int position;
    final int userType;

    SalesOrderOpenStatusCallback(SalesOrderFragment fragment, String from, int userType, int position, String isok) {
        this.fragment = fragment;
        this.from = from;
        this.userType = userType;
        this.position = position;
        this.isok = isok;
    }

    public void onSuccess(int result_code, String result_string) {
        OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(result_string, OpenStatusBan.class);
        if (openStatusBan.getStatus().equals("0")) {
            if ("SelectReceiveBills".equals(this.from)) {
                if (this.fragment.order_type == 0) {
                    NToast.shortToast(this.fragment.getActivity(), "只有过账后才能继续关联收款单");
                } else if (this.fragment.order_type == 1) {
                    NToast.shortToast(this.fragment.getActivity(), "只有过账后才能继续关联付款单");
                }
            } else {
                // Blocked outside the bill flow, this reloads button state for userType and shows
                // no message.
                this.fragment.loadButtonStatus(this.userType);
            }
        } else if (this.from == null || !"SelectReceiveBills".equals(this.from)) {
            this.fragment.setGZKZ(this.position, this.isok);
        } else {
            // These extras and request code 143 match the "200" path of the code-based check, so
            // keep the two in step.
            Intent intent = new Intent(PlayerUtils.getApplication(), SelectReceiveBillsListActivity.class);
            intent.putExtra("from", "salesorder");
            if (this.fragment.order_type == 0) {
                intent.putExtra("order_id", this.fragment.mDatas.get(this.position).getShortid());
                intent.putExtra("customer_id", this.fragment.mDatas.get(this.position).getBuyer_id());
            } else if (this.fragment.order_type == 1) {
                intent.putExtra("order_id", this.fragment.mDatas.get(this.position).getId());
                intent.putExtra("customer_id", this.fragment.mDatas.get(this.position).getSeller_id());
            }
            intent.putExtra("order_type", this.fragment.order_type);
            intent.putExtra("should_pay", this.fragment.mDatas.get(this.position).getShould_pay());
            intent.putExtra("position", this.position);
            intent.putExtra("list_id_arr", (Serializable) this.fragment.mDatas.get(this.position).getList_id_arr());
            this.fragment.startActivityForResult(intent, 143);
        }
    }

    /**
     * Errors and failures are ignored.
     */
    public void onError(int result_code, String result_string) {
    }

    public void onFail(String error_msg) {
    }
}
