package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirms deleting the row at val$position. Both buttons dismiss the dialog first.
 */
class SalesOrderMarkInvalidConfirmListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderMarkInvalidCallback this$1;
    final CustomBaseDialog val$dia_del;

    SalesOrderMarkInvalidConfirmListener(SalesOrderMarkInvalidCallback outer, CustomBaseDialog customBaseDialog) {
        this.this$1 = outer;
        this.val$dia_del = customBaseDialog;
    }

    @Override
    public void ok() {
        this.val$dia_del.dismiss();
        // order_type 0 sends the row's getShortid() and 1 sends its getId(). Any other order_type
        // sends no request.
        if (this.this$1.fragment.order_type == 0) {
            this.this$1.fragment.deleteOrrecleSaleList(this.this$1.fragment.mDatas.get(this.this$1.position).getShortid(), "1", this.this$1.position, 1, this.this$1.note);
        } else if (this.this$1.fragment.order_type == 1) {
            this.this$1.fragment.deleteOrrecleSaleList(this.this$1.fragment.mDatas.get(this.this$1.position).getId(), "1", this.this$1.position, 1, this.this$1.note);
        }
    }

    @Override
    public void cancel() {
        this.val$dia_del.dismiss();
    }
}
