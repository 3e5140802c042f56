package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import android.content.Intent;

import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferOPDetailActivity;
import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

class TransferPostMustStockInListener implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferPowerCheckCallback outer;
    final BaseHaveImageDialog dialog;

    TransferPostMustStockInListener(TransferPowerCheckCallback outer, BaseHaveImageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        // Same launch as TransferPostGoStockInListener, with type 1. It is reached when neither warehouse
        // is a sample store and the state is "1".
        outer.activity.startActivity(new Intent(outer.activity.mContext, TransferOPDetailActivity.class)
                .putExtra("id", outer.select.getId()).putExtra("type", 1));
        dialog.dismiss();
    }
}
