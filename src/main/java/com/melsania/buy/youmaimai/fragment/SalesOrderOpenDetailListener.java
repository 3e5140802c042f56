package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;

import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * 跳转订单详情
 */
class SalesOrderOpenDetailListener implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderFragment salesOrderFragment;
    final int position;

        SalesOrderOpenDetailListener(SalesOrderFragment salesOrderFragment, int position) {
            this.salesOrderFragment = salesOrderFragment;
            this.position = position;
        }

        @Override
        public void left() {

    }

    @Override
    public void right() {
        // Unlike the confirm dialogs, this passes needback "1" and omits isClickQue. It still
        // returns under request code 136.
        Intent intent = new Intent(salesOrderFragment.getActivity(), OrderDetailActivity.class);
        // An order_type other than 0 or 1 sends no id, new or omsOrder_id extras.
        if (salesOrderFragment.order_type == 0) {
            intent.putExtra("id", salesOrderFragment.mDatas.get(position).getShortid());// 取订单ID
            intent.putExtra("new", salesOrderFragment.mDatas.get(position).getNewtosell());
            intent.putExtra("omsOrder_id", salesOrderFragment.mDatas.get(position).getOmsOrder_id());
        } else if (salesOrderFragment.order_type == 1) {
            intent.putExtra("id", salesOrderFragment.mDatas.get(position).getId());// 取订单ID
            intent.putExtra("new", salesOrderFragment.mDatas.get(position).getNewtobuy());
            intent.putExtra("omsOrder_id", "");
        }
        intent.putExtra("note", salesOrderFragment.mDatas.get(position).getCustomer_mark());
        intent.putExtra("order_type", salesOrderFragment.order_type);
        intent.putExtra("needback", "1");
        intent.putExtra("is_obs", salesOrderFragment.mDatas.get(position).getIs_obs());
        intent.putExtra("position", position);
        salesOrderFragment.startActivityForResult(intent, 136);
    }

}
