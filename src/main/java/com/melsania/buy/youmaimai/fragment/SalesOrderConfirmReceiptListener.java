package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

// 确认入库操作
class SalesOrderConfirmReceiptListener implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderFragment salesOrderFragment;

    final int position;

        SalesOrderConfirmReceiptListener(SalesOrderFragment salesOrderFragment, int position) {
            this.salesOrderFragment = salesOrderFragment;
            this.position = position;
        }

        @Override
        public void left() {
    }

    @Override
    public void right() {
        // Checks p_is_posting again at click time. Only "0" goes on to ConfirmReceipt; any other
        // value shows the already-confirmed toast.
        if (salesOrderFragment.mDatas.get(position).getP_is_posting().equals("0")) {// 未过账
            salesOrderFragment.ConfirmReceipt(position);
        } else {
            Toast.makeText(salesOrderFragment.getActivity(), "该订单已确认入库", Toast.LENGTH_SHORT).show();
        }
    }
}
