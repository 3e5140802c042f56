package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.ui.book.receivable.ReceivableListActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.StringUtils;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirm dialog that opens the receivable list for the counterparty of the order at position.
 */
class SalesOrderReceivableListListener implements CustomBaseDialog.OnClickButtonListener {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ CustomBaseDialog val$customBaseDialog;
    final /* synthetic */ int val$position;

    SalesOrderReceivableListListener(SalesOrderFragment salesOrderFragment, CustomBaseDialog customBaseDialog, int i) {
        this.this$0 = salesOrderFragment;
        this.val$customBaseDialog = customBaseDialog;
        this.val$position = i;
    }

    public void cancel() {
        this.val$customBaseDialog.dismiss();
    }

    public void ok() {
        // The dialog is dismissed before the intent is built.
        this.val$customBaseDialog.dismiss();
        Intent intent = new Intent(this.this$0.getActivity(), ReceivableListActivity.class);
        intent.putExtra("order_type", this.this$0.order_type);
        intent.putExtra("userid", SpUtil.getString(this.this$0.getActivity(), "userId"));
        // Sales (0) send the "sid" preference and buyer_id. Purchases (1) send "bid" and
        // seller_id. Any other order_type starts the screen with only order_type and userid.
        if (this.this$0.order_type == 0) {
            intent.putExtra("sup_id", SpUtil.getString(this.this$0.getActivity(), "sid"));
            intent.putExtra("customer_id", this.this$0.mDatas.get(this.val$position).getBuyer_id());
            // The name falls back from customer_mark to name, then to tel. Example: mark "" and
            // name "" sends tel.
            if (!StringUtils.isEmpty(this.this$0.mDatas.get(this.val$position).getCustomer_mark())) {
                intent.putExtra("name", this.this$0.mDatas.get(this.val$position).getCustomer_mark());
            } else if (StringUtils.isEmpty(this.this$0.mDatas.get(this.val$position).getName())) {
                intent.putExtra("name", this.this$0.mDatas.get(this.val$position).getTel());
            } else {
                intent.putExtra("name", this.this$0.mDatas.get(this.val$position).getName());
            }
        } else if (this.this$0.order_type == 1) {
            intent.putExtra("sup_id", SpUtil.getString(this.this$0.getActivity(), "bid"));
            intent.putExtra("customer_id", this.this$0.mDatas.get(this.val$position).getSeller_id());
            // Suppliers use the same fallback: sup_mark, then shortname, then tel.
            if (!StringUtils.isEmpty(this.this$0.mDatas.get(this.val$position).getSup_mark())) {
                intent.putExtra("name", this.this$0.mDatas.get(this.val$position).getSup_mark());
            } else if (StringUtils.isEmpty(this.this$0.mDatas.get(this.val$position).getShortname())) {
                intent.putExtra("name", this.this$0.mDatas.get(this.val$position).getTel());
            } else {
                intent.putExtra("name", this.this$0.mDatas.get(this.val$position).getShortname());
            }
        }
        this.this$0.startActivity(intent);
    }
}
