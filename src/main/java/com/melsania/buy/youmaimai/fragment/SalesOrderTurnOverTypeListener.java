package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.OrderTrunOverDialog;

/**
 * 选择转单方式
 */
class SalesOrderTurnOverTypeListener implements OrderTrunOverDialog.OnItemClick {
    final SalesOrderFragment salesOrderFragment;
    final OrderTrunOverDialog orderTrunOverDialog;
        final int position;
        final String typeId;
        final String toClassName;

        /**
         * position, typeId and toClassName are captured when the dialog opens, so both choices act
         * on the same row.
         */
        SalesOrderTurnOverTypeListener(SalesOrderFragment salesOrderFragment, OrderTrunOverDialog orderTrunOverDialog, int position, String typeId, String toClassName) {
            this.salesOrderFragment = salesOrderFragment;
            this.orderTrunOverDialog = orderTrunOverDialog;
            this.position = position;
            this.typeId = typeId;
            this.toClassName = toClassName;
        }

        /**
     * 转单
     */
    @Override
    public void clickOrderTurn() {
        orderTrunOverDialog.dismiss();
        // Both buttons close the dialog first and differ only in the last argument: 1 for turn
        // over, 2 for ordering on behalf.
        salesOrderFragment.selectTrunOverSite(salesOrderFragment.mDatas.get(position), typeId, toClassName, 1);
    }

    /**
     * 代下单
     */
    @Override
    public void clickOrderBehalf() {
        orderTrunOverDialog.dismiss();
        salesOrderFragment.selectTrunOverSite(salesOrderFragment.mDatas.get(position), typeId, toClassName, 2);
    }

}
