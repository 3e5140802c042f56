/*
 * Positive-button listener for the notice that a received sales order cannot be deleted; clicking
 * only closes the notice, as AlertDialog buttons do by default.
 */
package com.melsania.buy.youmaimai.ui.book.monthorder;

import android.content.DialogInterface;

class SaleDeleteNoticeListener implements DialogInterface.OnClickListener {
    final DeleteOrderClickListener parent;

    SaleDeleteNoticeListener(DeleteOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
