/*
 * Button handler for the notice shown when an incoming line's warehouse cannot change because the
 * order is posted. Both cancel and ok only dismiss the dialog it was given.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class InPostedDialogListener implements CustomBaseDialog.OnClickButtonListener {
    final DisassemBlyDetailActivity activity;
    final CustomBaseDialog boardDialog;

    InPostedDialogListener(DisassemBlyDetailActivity activity, CustomBaseDialog boardDialog) {
        this.activity = activity;
        this.boardDialog = boardDialog;
    }

    @Override
    public void cancel() {
        boardDialog.dismiss();
    }

    @Override
    public void ok() {
        boardDialog.dismiss();
    }
}
