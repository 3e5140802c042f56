/*
 * Confirm and cancel handlers for the delete-order dialog on one row of the fragment's list. On
 * confirm, a row already received on its side gets a notice that deletion is not allowed; this
 * applies when if_receive (sales) or if_receive_b (purchase) is any nonzero value. Otherwise the
 * fragment deletes the row, by shortid for sales and id for purchase, passing "1" and a trailing
 * 0.
 */
package com.melsania.buy.youmaimai.ui.book.monthorder;

import android.app.AlertDialog;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class DeleteOrderClickListener implements CustomBaseDialog.OnClickButtonListener {
    final NewMonthorderFragment fragment;
    final CustomBaseDialog dialog;
    final int position;

    DeleteOrderClickListener(NewMonthorderFragment fragment, CustomBaseDialog dialog, int position) {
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
        // Orders already received cannot be deleted
        if (fragment.order_type == 0 && fragment.mDatas.get(position).getIf_receive() != 0) {
            new AlertDialog.Builder(fragment.getActivity()).setTitle("提示").setMessage("该订单状态不允许删除")
                    .setPositiveButton("确定", new SaleDeleteNoticeListener(this)).show();
        } else if (fragment.order_type == 1 && fragment.mDatas.get(position).getIf_receive_b() != 0) {
            new AlertDialog.Builder(fragment.getActivity()).setTitle("提示").setMessage("该订单状态不允许删除")
                    .setPositiveButton("确定", new PurchaseDeleteNoticeListener(this)).show();
        } else if (fragment.order_type == 0) {
            fragment.deleteOrrecleSaleList(fragment.mDatas.get(position).getShortid(), "1", position, 0);
        } else if (fragment.order_type == 1) {
            fragment.deleteOrrecleSaleList(fragment.mDatas.get(position).getId(), "1", position, 0);
        }

        // The delete dialog closes on every confirm, whether the order was deleted or refused, or
        // order_type matched no branch.
        dialog.dismiss();
    }
}
