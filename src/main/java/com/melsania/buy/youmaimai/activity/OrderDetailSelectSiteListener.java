package com.melsania.buy.youmaimai.activity;

import android.content.Intent;

import com.melsania.buy.youmaimai.ui.book.supplier.selectsite.BuySelectSiteActivity;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirm sends the chosen goods on to site selection. name, num and pos belong to the item the
 * dialog was opened for.
 */
class OrderDetailSelectSiteListener implements CustomBaseDialog.OnClickButtonListener {
    final OrderDetailActivity activity;
    final CustomBaseDialog dialog;
    final String name;
    final String num;
    final int pos;

    OrderDetailSelectSiteListener(OrderDetailActivity activity, CustomBaseDialog customBaseDialog, String name, String num, int pos) {
        this.activity = activity;
        this.dialog = customBaseDialog;
        this.name = name;
        this.num = num;
        this.pos = pos;
    }

    @Override
    public void cancel() {
        this.dialog.dismiss();
    }

    @Override
    public void ok() {
        Intent newintent = new Intent(this.activity.context, BuySelectSiteActivity.class);
        newintent.putExtra("goods_id", this.activity.goods_id);
        newintent.putExtra("sign", "cgxq");
        newintent.putExtra("name", this.name);
        newintent.putExtra("num", this.num);
        newintent.putExtra("shortId", this.activity.shortId);
        // Sales orders (order_type 0) pass type "1" and all others pass "2". order_type is also
        // passed on unchanged.
        if (this.activity.order_type == 0) {
            newintent.putExtra("type", "1");
        } else {
            newintent.putExtra("type", "2");
        }
        newintent.putExtra("order_type", this.activity.order_type);
        // pos must still be a valid index into goodList when confirm is pressed, or get throws.
        newintent.putExtra("store_id", this.activity.goodList.get(this.pos).getStore_id());
        this.activity.context.startActivity(newintent);
        this.dialog.dismiss();
    }
}
