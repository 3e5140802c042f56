package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirm dialog for the row at position. ok opens the site picker with request code 145; cancel
 * only dismisses.
 */
class SalesOrderSelectSiteListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog customBaseDialog;
    final int position;

    SalesOrderSelectSiteListener(SalesOrderFragment fragment, CustomBaseDialog customBaseDialog, int position) {
        this.fragment = fragment;
        this.customBaseDialog = customBaseDialog;
        this.position = position;
    }

    public void cancel() {
        this.customBaseDialog.dismiss();
    }

    public void ok() {
        Intent intent = new Intent(this.fragment.getActivity(), BuySelectSiteActivity.class);
        intent.putExtra("sign", "xslb");
        // The "shortid" extra carries the row's getId(), not its shortid.
        intent.putExtra("shortid", this.fragment.mDatas.get(this.position).getId());
        if (this.fragment.order_type == 0) {
            // "type" gets the String "1" or "2". "order_type" below carries the raw int, and both
            // are sent.
            intent.putExtra("type", "1");
        } else {
            intent.putExtra("type", "2");
        }
        intent.putExtra("order_type", this.fragment.order_type);
        intent.putExtra("position", this.position);
        this.fragment.startActivityForResult(intent, 145);
        this.customBaseDialog.dismiss();
    }
}
