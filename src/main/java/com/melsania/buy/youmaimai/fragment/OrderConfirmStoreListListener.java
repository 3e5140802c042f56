/*
 * When the dialog's ok button is pressed, confirms the row's order through the fragment's
 * orderConfirm and closes the dialog; cancel only closes it.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomStoreListDialog;

class OrderConfirmStoreListListener implements CustomStoreListDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomStoreListDialog dialog;

    final int position;

    @Override
    public void ok() {
        // The short id is read from mDatas at press time; the arguments match those
        // SaleInfoGoodsCallback passes when no goods come back.
        String s = fragment.mDatas.get(position).getShortid();
        fragment.orderConfirm(s, "", "", "", "2", position);
        dialog.dismiss();
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    OrderConfirmStoreListListener(SalesOrderFragment salesorderfragment, CustomStoreListDialog customstorelistdialog, int i) {
        fragment = salesorderfragment;
        dialog = customstorelistdialog;
        position = i;
    }
}
