package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import android.content.Intent;

import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferOPDetailActivity;
import com.melsania.buy.youmaimai.views.myDialog.BaseHaveImageDialog;

class TransferPostGoStockInListener implements BaseHaveImageDialog.OnClickButtonListener {
    final TransferPowerCheckCallback outer;
    final BaseHaveImageDialog dialog;

    TransferPostGoStockInListener(TransferPowerCheckCallback outer, BaseHaveImageDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void ok() {
        // Opens the transfer detail with type 1, which goes with the "go confirm stock-in" button.
        // The dialog is closed only after the activity has been started.
        outer.activity.startActivity(new Intent(outer.activity.mContext, TransferOPDetailActivity.class)
                .putExtra("id", outer.select.getId()).putExtra("type", 1));
        dialog.dismiss();
    }
}
