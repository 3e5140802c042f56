package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.chat.newtalk.MyGroupListActivity;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Opens MyGroupListActivity for the order at val$position once the tip dialog is confirmed.
 */
class SalesOrderGroupChatListener implements CustomBaseDialog.OnClickButtonListener {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ int val$orderType;
    final /* synthetic */ int val$position;
    final /* synthetic */ String val$tempOrderId;
    final /* synthetic */ CustomBaseDialog val$tipDialog;

    SalesOrderGroupChatListener(SalesOrderFragment this$0, CustomBaseDialog customBaseDialog, int i, String str, int i2) {
        this.this$0 = this$0;
        this.val$tipDialog = customBaseDialog;
        this.val$position = i;
        this.val$tempOrderId = str;
        this.val$orderType = i2;
    }

    public void ok() {
        this.val$tipDialog.dismiss();
        Intent intent = new Intent(this.this$0.getActivity(), MyGroupListActivity.class);
        // Display name falls back from customer_mark to name to tel, taking the first that is not
        // empty.
        intent.putExtra("customerName", !StringUtils.isEmpty(this.this$0.mDatas.get(this.val$position).getCustomer_mark()) ? this.this$0.mDatas.get(this.val$position).getCustomer_mark() : !StringUtils.isEmpty(this.this$0.mDatas.get(this.val$position).getName()) ? this.this$0.mDatas.get(this.val$position).getName() : this.this$0.mDatas.get(this.val$position).getTel());
        intent.putExtra("orderId", this.val$tempOrderId);
        intent.putExtra("u_id", this.this$0.mDatas.get(this.val$position).getWl_id());
        // order_type sent is one more than val$orderType (0→1, 1→2); customerId is the buyer for
        // 0, the seller for 1, and other values send neither.
        if (this.val$orderType == 0) {
            intent.putExtra("order_type", 1);
            intent.putExtra("customerId", this.this$0.mDatas.get(this.val$position).getBuyer_id());
        } else if (this.val$orderType == 1) {
            intent.putExtra("order_type", 2);
            intent.putExtra("customerId", this.this$0.mDatas.get(this.val$position).getSeller_id());
        }
        this.this$0.startActivity(intent);
    }

    public void cancel() {
        this.val$tipDialog.dismiss();
    }
}
