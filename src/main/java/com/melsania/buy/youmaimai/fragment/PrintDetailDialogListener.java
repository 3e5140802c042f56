/*
 * Listener for the print details dialog: cancel and ok both just dismiss it, and ok ignores its
 * ids and count.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.DayinDetailsDialog;

class PrintDetailDialogListener implements DayinDetailsDialog.OnClickButtonListener {
    final PrintDetailCallBack parent;
    final DayinDetailsDialog dialog1;

    PrintDetailDialogListener(PrintDetailCallBack parent, DayinDetailsDialog dialog1) {
        this.parent = parent;
        this.dialog1 = dialog1;
    }

    @Override
    public void cancel() {
        dialog1.dismiss();
    }

    @Override
    public void ok(String ids, int count) {
        dialog1.dismiss();
    }
}
