/*
 * Handles the two buttons of a delete/void dialog for the row at position in fragment.mDatas.
 * Cancel only closes the dialog. Ok closes it and then either calls the fragment's delete or
 * invalid method for an order with no bill, or hands the choice to billDetailStatus.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.DelOrderDialog;

class DelOrderDialogListener implements DelOrderDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final DelOrderDialog dialog1;
    final int position;

    DelOrderDialogListener(SalesOrderFragment fragment, DelOrderDialog dialog1, int position) {
        this.fragment = fragment;
        this.dialog1 = dialog1;
        this.position = position;
    }

    @Override
    public void cancel() {
        dialog1.dismiss();
    }

    @Override
    public void ok(String input, int dialogType) {
        dialog1.dismiss();

        String bill_id = fragment.mDatas.get(position).getBill_id();
        // An empty or "0" bill id counts as no bill; dialogType 0 deletes, 1 invalidates, and any
        // other value does nothing.
        if (bill_id.isEmpty() || bill_id.equals("0")) {
            if (dialogType == 0) {
                String id;
                // order_type 0 identifies the row by shortid, any other order_type by id; for
                // example order_type 2 sends getId().
                if (fragment.order_type == 0) {
                    id = fragment.mDatas.get(position).getShortid();
                } else {
                    id = fragment.mDatas.get(position).getId();
                }
                fragment.deleteOrrecleSaleList(id, "1", position, 0, input);
            } else if (dialogType == 1) {
                String id;
                if (fragment.order_type == 0) {
                    id = fragment.mDatas.get(position).getShortid();
                } else {
                    id = fragment.mDatas.get(position).getId();
                }
                fragment.invalidOrrecleSaleList(id, "1", position, 1, input);
            }
        } else {
            // With a real bill id, the dialog type and the typed input are passed on unchanged.
            fragment.billDetailStatus(dialogType, input, position);
        }
    }
}
