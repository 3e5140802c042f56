package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Confirms voiding the row at the callback's position. Both buttons dismiss the dialog first.
 */
class SalesOrderMarkInvalidConfirmListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderMarkInvalidCallback callback;
    final CustomBaseDialog dia_del;

    SalesOrderMarkInvalidConfirmListener(SalesOrderMarkInvalidCallback outer, CustomBaseDialog customBaseDialog) {
        this.callback = outer;
        this.dia_del = customBaseDialog;
    }

    @Override
    public void ok() {
        this.dia_del.dismiss();
        // order_type 0 sends the row's getShortid() and 1 sends its getId(). Any other order_type
        // sends no request.
        if (this.callback.fragment.order_type == 0) {
            this.callback.fragment.deleteOrrecleSaleList(this.callback.fragment.mDatas.get(this.callback.position).getShortid(), "1", this.callback.position, 1, this.callback.note);
        } else if (this.callback.fragment.order_type == 1) {
            this.callback.fragment.deleteOrrecleSaleList(this.callback.fragment.mDatas.get(this.callback.position).getId(), "1", this.callback.position, 1, this.callback.note);
        }
    }

    @Override
    public void cancel() {
        this.dia_del.dismiss();
    }
}
