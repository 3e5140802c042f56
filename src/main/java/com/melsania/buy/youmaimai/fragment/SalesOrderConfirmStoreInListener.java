package com.melsania.buy.youmaimai.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * 确认入库：左键查看详情，右键确认
 */
class SalesOrderConfirmStoreInListener implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderFragment salesOrderFragment;

    final int position;

        SalesOrderConfirmStoreInListener(SalesOrderFragment salesOrderFragment, int position) {
            this.salesOrderFragment = salesOrderFragment;
            this.position = position;
        }

        @Override
        public void left() {
        // Left opens order detail with the same extras as the delivery confirm dialog, under
        // request code 136.
        Intent intent = new Intent(salesOrderFragment.getActivity(), OrderDetailActivity.class);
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
        intent.putExtra("is_obs", salesOrderFragment.mDatas.get(position).getIs_obs());
        intent.putExtra("isClickQue", true);
        intent.putExtra("position", position);
        salesOrderFragment.startActivityForResult(intent, 136);
    }

    @Override
    public void right() {
        LogUtils.d(SalesOrderFragment.TAG, "-----getIs_all_instore----------" + salesOrderFragment.mDatas.get(position).getIs_all_instore());
        // Only a fully in-store order (is_all_instore 1) can go on to confirmation; otherwise
        // ifAllInstore handles it first.
        if (salesOrderFragment.mDatas.get(position).getIs_all_instore() == 1) {
            // This checks p_is_posting, not is_posting as delivery does. "0" fetches goods with
            // mode 2, and any other value shows the already-confirmed toast.
            if (salesOrderFragment.mDatas.get(position).getP_is_posting().equals("0")) {
                salesOrderFragment.getSaleInfoGoods(position, 2);
            } else {
                Toast.makeText(salesOrderFragment.getActivity(), "该订单已确认入库", Toast.LENGTH_SHORT).show();
            }
        } else {
            salesOrderFragment.ifAllInstore( position);
        }
    }

}
