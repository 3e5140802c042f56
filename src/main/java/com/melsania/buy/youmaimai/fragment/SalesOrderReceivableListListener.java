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
    final SalesOrderFragment fragment;
    final CustomBaseDialog customBaseDialog;
    final int position;

    SalesOrderReceivableListListener(SalesOrderFragment fragment, CustomBaseDialog customBaseDialog, int position) {
        this.fragment = fragment;
        this.customBaseDialog = customBaseDialog;
        this.position = position;
    }

    public void cancel() {
        this.customBaseDialog.dismiss();
    }

    public void ok() {
        // The dialog is dismissed before the intent is built.
        this.customBaseDialog.dismiss();
        Intent intent = new Intent(this.fragment.getActivity(), ReceivableListActivity.class);
        intent.putExtra("order_type", this.fragment.order_type);
        intent.putExtra("userid", SpUtil.getString(this.fragment.getActivity(), "userId"));
        // Sales (0) send the "sid" preference and buyer_id. Purchases (1) send "bid" and
        // seller_id. Any other order_type starts the screen with only order_type and userid.
        if (this.fragment.order_type == 0) {
            intent.putExtra("sup_id", SpUtil.getString(this.fragment.getActivity(), "sid"));
            intent.putExtra("customer_id", this.fragment.mDatas.get(this.position).getBuyer_id());
            // The name falls back from customer_mark to name, then to tel. Example: mark "" and
            // name "" sends tel.
            if (!StringUtils.isEmpty(this.fragment.mDatas.get(this.position).getCustomer_mark())) {
                intent.putExtra("name", this.fragment.mDatas.get(this.position).getCustomer_mark());
            } else if (StringUtils.isEmpty(this.fragment.mDatas.get(this.position).getName())) {
                intent.putExtra("name", this.fragment.mDatas.get(this.position).getTel());
            } else {
                intent.putExtra("name", this.fragment.mDatas.get(this.position).getName());
            }
        } else if (this.fragment.order_type == 1) {
            intent.putExtra("sup_id", SpUtil.getString(this.fragment.getActivity(), "bid"));
            intent.putExtra("customer_id", this.fragment.mDatas.get(this.position).getSeller_id());
            // Suppliers use the same fallback: sup_mark, then shortname, then tel.
            if (!StringUtils.isEmpty(this.fragment.mDatas.get(this.position).getSup_mark())) {
                intent.putExtra("name", this.fragment.mDatas.get(this.position).getSup_mark());
            } else if (StringUtils.isEmpty(this.fragment.mDatas.get(this.position).getShortname())) {
                intent.putExtra("name", this.fragment.mDatas.get(this.position).getTel());
            } else {
                intent.putExtra("name", this.fragment.mDatas.get(this.position).getShortname());
            }
        }
        this.fragment.startActivity(intent);
    }
}
