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
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ String val$from;
    final /* synthetic */ String val$isok;
    final /* synthetic */ int val$position;
    final /* synthetic */ int val$userType;

    SalesOrderOpenStatusCallback(SalesOrderFragment salesOrderFragment, String str, int i, int i2, String str2) {
        this.this$0 = salesOrderFragment;
        this.val$from = str;
        this.val$userType = i;
        this.val$position = i2;
        this.val$isok = str2;
    }

    public void onSuccess(int result_code, String result_string) {
        OpenStatusBan openStatusBan = JsonDataUtil.stringToObject(result_string, OpenStatusBan.class);
        if (openStatusBan.getStatus().equals("0")) {
            if ("SelectReceiveBills".equals(this.val$from)) {
                if (this.this$0.order_type == 0) {
                    NToast.shortToast(this.this$0.getActivity(), "只有过账后才能继续关联收款单");
                } else if (this.this$0.order_type == 1) {
                    NToast.shortToast(this.this$0.getActivity(), "只有过账后才能继续关联付款单");
                }
            } else {
                // Blocked outside the bill flow, this reloads button state for userType and shows
                // no message.
                this.this$0.loadButtonStatus(this.val$userType);
            }
        } else if (this.val$from == null || !"SelectReceiveBills".equals(this.val$from)) {
            this.this$0.setGZKZ(this.val$position, this.val$isok);
        } else {
            // These extras and request code 143 match the "200" path of the code-based check, so
            // keep the two in step.
            Intent intent = new Intent(PlayerUtils.getApplication(), SelectReceiveBillsListActivity.class);
            intent.putExtra("from", "salesorder");
            if (this.this$0.order_type == 0) {
                intent.putExtra("order_id", this.this$0.mDatas.get(this.val$position).getShortid());
                intent.putExtra("customer_id", this.this$0.mDatas.get(this.val$position).getBuyer_id());
            } else if (this.this$0.order_type == 1) {
                intent.putExtra("order_id", this.this$0.mDatas.get(this.val$position).getId());
                intent.putExtra("customer_id", this.this$0.mDatas.get(this.val$position).getSeller_id());
            }
            intent.putExtra("order_type", this.this$0.order_type);
            intent.putExtra("should_pay", this.this$0.mDatas.get(this.val$position).getShould_pay());
            intent.putExtra("position", this.val$position);
            intent.putExtra("list_id_arr", (Serializable) this.this$0.mDatas.get(this.val$position).getList_id_arr());
            this.this$0.startActivityForResult(intent, 143);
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
