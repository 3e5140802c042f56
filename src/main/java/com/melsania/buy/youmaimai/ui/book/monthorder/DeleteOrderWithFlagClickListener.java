/*
 * Confirm and cancel handlers for a delete dialog that, unlike DeleteOrderClickListener, skips the
 * received-status check and passes 1 as the last argument of deleteOrrecleSaleList. Sales rows are
 * sent by shortid and purchase rows by id; any other order_type deletes nothing, and the dialog
 * closes either way.
 */
package com.melsania.buy.youmaimai.ui.book.monthorder;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class DeleteOrderWithFlagClickListener implements CustomBaseDialog.OnClickButtonListener {
    final NewMonthorderFragment fragment;
    final CustomBaseDialog dialog;
    final int position;

    DeleteOrderWithFlagClickListener(NewMonthorderFragment fragment, CustomBaseDialog dialog, int position) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void cancel() {
        dialog.dismiss();

    }

    @Override
    public void ok() {
        if (fragment.order_type == 0) {
            fragment.deleteOrrecleSaleList(fragment.mDatas.get(position).getShortid(), "1", position, 1);
        } else if (fragment.order_type == 1) {
            fragment.deleteOrrecleSaleList(fragment.mDatas.get(position).getId(), "1", position, 1);
        }
        dialog.dismiss();
    }
}
