package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.dialog.HintMessageDialog;

class SalesOrderToBeInvalidListener implements HintMessageDialog.OnClickTwoListener {
    final SalesOrderFragment fragment;
    final int position;

    SalesOrderToBeInvalidListener(SalesOrderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void left() {

    }

    /**
     * Marks the order at position as to be invalidated (orderTobeInvalidSaleList). check 0 passes
     * (0, "2") and check 1 passes (1, "1"); other check values send nothing. order_type 0 is
     * identified by shortid and order_type 1 by id.
     */
    @Override
    public void right() {
        if (fragment.check == 0) {
            if (fragment.order_type == 0) {
                fragment.orderTobeInvalidSaleList(fragment.mDatas.get(position).getShortid(), "1", position, 0, "2");
            } else if (fragment.order_type == 1) {
                fragment.orderTobeInvalidSaleList(fragment.mDatas.get(position).getId(), "1", position, 0, "2");
            }
        } else if (fragment.check == 1) {
            if (fragment.order_type == 0) {
                fragment.orderTobeInvalidSaleList(fragment.mDatas.get(position).getShortid(), "1", position, 1, "1");
            } else if (fragment.order_type == 1) {
                fragment.orderTobeInvalidSaleList(fragment.mDatas.get(position).getId(), "1", position, 1, "1");
            }
        }
    }
}
