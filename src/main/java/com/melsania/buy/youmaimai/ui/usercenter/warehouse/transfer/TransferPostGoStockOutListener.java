package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import android.content.Intent;

import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferOPDetailActivity;
import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

/**
 * Listener for the dialog offering stock-out confirmation when the in warehouse is a sample store.
 */
class TransferPostGoStockOutListener implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferPowerCheckCallback outer;
    final BaseHaveImageDialog dialog;

    TransferPostGoStockOutListener(TransferPowerCheckCallback outer, BaseHaveImageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        // Type 0 goes with the "go confirm stock-out" button. The stock-in paths pass type 1
        // instead.
        outer.activity.startActivity(new Intent(outer.activity.mContext, TransferOPDetailActivity.class)
                .putExtra("id", outer.select.getId()).putExtra("type", 0));
        dialog.dismiss();
    }
}
