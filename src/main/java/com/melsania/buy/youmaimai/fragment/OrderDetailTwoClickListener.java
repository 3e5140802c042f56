/*
 * Opens OrderDetailActivity for one order row when the hint dialog's right button is pressed; the
 * left button does nothing. The extras depend on the fragment's order_type, 0 taking the short id,
 * newtosell and omsOrder_id and 1 taking the id, newtobuy and an empty omsOrder_id, and the
 * activity is started for result with request code 136.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

class OrderDetailTwoClickListener
        implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderFragment fragment;

    final int position;

    @Override
    public void left() {

    }

    @Override
    public void right() {
        Intent intent = new Intent(fragment.getActivity(), OrderDetailActivity.class);
        // An order_type other than 0 or 1 puts no id, new or omsOrder_id extras, yet the remaining
        // extras are still added.
        if (fragment.order_type == 0) {
            intent.putExtra("id", fragment.mDatas.get(position).getShortid());
            intent.putExtra("new", fragment.mDatas.get(position).getNewtosell());
            intent.putExtra("omsOrder_id", fragment.mDatas.get(position).getOmsOrder_id());
        } else
        if (fragment.order_type == 1) {
            intent.putExtra("id", fragment.mDatas.get(position).getId());
            intent.putExtra("new", fragment.mDatas.get(position).getNewtobuy());
            intent.putExtra("omsOrder_id", "");
        }
        intent.putExtra("note", fragment.mDatas.get(position).getCustomer_mark());
        intent.putExtra("order_type", fragment.order_type);
        intent.putExtra("needback", "1");
        intent.putExtra("is_obs", fragment.mDatas.get(position).getIs_obs());
        intent.putExtra("position", position);
        intent.putExtra("wl_id", fragment.mDatas.get(position).getWl_id());
        fragment.startActivityForResult(intent, 136);
    }

    OrderDetailTwoClickListener(SalesOrderFragment salesorderfragment, int i) {
        fragment = salesorderfragment;
        position = i;
    }
}
