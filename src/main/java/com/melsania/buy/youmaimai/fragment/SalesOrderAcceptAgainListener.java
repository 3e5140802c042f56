package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

class SalesOrderAcceptAgainListener implements HintDialog.OnDialogClick {
    final SalesOrderFragment fragment;
    final HintDialog hintDialog;
    final int position;

    SalesOrderAcceptAgainListener(SalesOrderFragment fragment, HintDialog hintDialog, int position) {
        this.fragment = fragment;
        this.hintDialog = hintDialog;
        this.position = position;
    }

    /**
     * Reads mDatas at position when clicked, so the position must still index the same order
     * after any list refresh.
     */
    public void clickRight() {
        this.hintDialog.dismiss();
        this.fragment.againTodo(this.fragment.mDatas.get(this.position));
    }
}
