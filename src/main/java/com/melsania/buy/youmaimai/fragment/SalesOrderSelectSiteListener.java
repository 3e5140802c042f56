package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirm dialog for the row at position. ok opens the site picker with request code 145; cancel
 * only dismisses.
 */
class SalesOrderSelectSiteListener implements CustomBaseDialog.OnClickButtonListener {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ CustomBaseDialog val$customBaseDialog;
    final /* synthetic */ int val$position;

    SalesOrderSelectSiteListener(SalesOrderFragment salesOrderFragment, CustomBaseDialog customBaseDialog, int i) {
        this.this$0 = salesOrderFragment;
        this.val$customBaseDialog = customBaseDialog;
        this.val$position = i;
    }

    public void cancel() {
        this.val$customBaseDialog.dismiss();
    }

    public void ok() {
        Intent intent = new Intent(this.this$0.getActivity(), BuySelectSiteActivity.class);
        intent.putExtra("sign", "xslb");
        // The "shortid" extra carries the row's getId(), not its shortid.
        intent.putExtra("shortid", this.this$0.mDatas.get(this.val$position).getId());
        if (this.this$0.order_type == 0) {
            // "type" gets the String "1" or "2". "order_type" below carries the raw int, and both
            // are sent.
            intent.putExtra("type", "1");
        } else {
            intent.putExtra("type", "2");
        }
        intent.putExtra("order_type", this.this$0.order_type);
        intent.putExtra("position", this.val$position);
        this.this$0.startActivityForResult(intent, 145);
        this.val$customBaseDialog.dismiss();
    }
}
