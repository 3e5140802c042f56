package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

/**
 * 置顶订单
 */
class SalesOrderTopOrderListener implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderFragment salesOrderFragment;
    final int position;
    final String topAddTime;

        SalesOrderTopOrderListener(SalesOrderFragment salesOrderFragment, int position, String topAddTime) {
            this.salesOrderFragment = salesOrderFragment;
            this.position = position;
            this.topAddTime = topAddTime;
        }

    @Override
    public void right() {
        // Sales orders (0) are pinned by shortid with kind 1, and purchase orders (1) by id with
        // kind 2. Other order_type values do nothing.
        if (salesOrderFragment.order_type == 0) {
            salesOrderFragment.topOrDel(salesOrderFragment.mDatas.get(position).getShortid(), topAddTime, 1);
        } else if (salesOrderFragment.order_type == 1) {
            salesOrderFragment.topOrDel(salesOrderFragment.mDatas.get(position).getId(), topAddTime, 2);
        }
    }

    @Override
    public void left() {

    }
}
