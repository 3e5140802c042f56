package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Opens MyGroupListActivity for the order at position once the tip dialog is confirmed.
 */
class SalesOrderGroupChatListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final int orderType;
    final int position;
    final String tempOrderId;
    final CustomBaseDialog tipDialog;

    SalesOrderGroupChatListener(SalesOrderFragment fragment, CustomBaseDialog customBaseDialog, int position, String tempOrderId, int orderType) {
        this.fragment = fragment;
        this.tipDialog = customBaseDialog;
        this.position = position;
        this.tempOrderId = tempOrderId;
        this.orderType = orderType;
    }

    public void ok() {
        this.tipDialog.dismiss();
        Intent intent = new Intent(this.fragment.getActivity(), MyGroupListActivity.class);
        // Display name falls back from customer_mark to name to tel, taking the first that is not
        // empty.
        intent.putExtra("customerName", !StringUtils.isEmpty(this.fragment.mDatas.get(this.position).getCustomer_mark()) ? this.fragment.mDatas.get(this.position).getCustomer_mark() : !StringUtils.isEmpty(this.fragment.mDatas.get(this.position).getName()) ? this.fragment.mDatas.get(this.position).getName() : this.fragment.mDatas.get(this.position).getTel());
        intent.putExtra("orderId", this.tempOrderId);
        intent.putExtra("u_id", this.fragment.mDatas.get(this.position).getWl_id());
        // order_type sent is one more than orderType (0→1, 1→2); customerId is the buyer for
        // 0, the seller for 1, and other values send neither.
        if (this.orderType == 0) {
            intent.putExtra("order_type", 1);
            intent.putExtra("customerId", this.fragment.mDatas.get(this.position).getBuyer_id());
        } else if (this.orderType == 1) {
            intent.putExtra("order_type", 2);
            intent.putExtra("customerId", this.fragment.mDatas.get(this.position).getSeller_id());
        }
        this.fragment.startActivity(intent);
    }

    public void cancel() {
        this.tipDialog.dismiss();
    }
}
