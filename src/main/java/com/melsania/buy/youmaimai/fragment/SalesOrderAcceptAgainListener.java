package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

class SalesOrderAcceptAgainListener implements HintDialog.OnDialogClick {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ HintDialog val$hintDialog;
    final /* synthetic */ int val$position;

    SalesOrderAcceptAgainListener(SalesOrderFragment this$0, HintDialog hintDialog, int i) {
        this.this$0 = this$0;
        this.val$hintDialog = hintDialog;
        this.val$position = i;
    }

    /**
     * Reads mDatas at val$position when clicked, so the position must still index the same order
     * after any list refresh.
     */
    public void clickRight() {
        this.val$hintDialog.dismiss();
        this.this$0.againTodo(this.this$0.mDatas.get(this.val$position));
    }
}
