/*
 * Closes the dialog and then calls the fragment's setGZKZ for the captured row with the isok
 * string unchanged; cancel only closes the dialog.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SetGzkzClickListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog dialog;

    final String isok;

    final int position;

    @Override
    public void ok() {
        this.dialog.dismiss();
        fragment.setGZKZ(this.position, this.isok);
    }

    @Override
    public void cancel() {
        this.dialog.dismiss();
    }

    /**
     * The constructor takes position before the isok string.
     */
    SetGzkzClickListener(SalesOrderFragment salesorderfragment, CustomBaseDialog custombasedialog, int i, String s) {
        fragment = salesorderfragment;
        dialog = custombasedialog;
        position = i;
        isok = s;
    }
}
