/*
 * Handles the two buttons of the quantity-change dialog that SalesBillAdapter opens: cancel only
 * closes the dialog, while ok closes the hosting screen too.
 */
package com.melsania.buy.youmaimai.adapter;

import android.app.Activity;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class DialogButtonListener implements CustomBaseDialog.OnClickButtonListener {
    private final CustomBaseDialog dialog;
    private final SalesBillAdapter adapter;

    DialogButtonListener(SalesBillAdapter adapter, CustomBaseDialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    /**
     * Finishes the Activity behind the adapter's context before dismissing, so mContext must be an
     * Activity or the cast throws.
     */
    @Override
    public void ok() {
        ((Activity) adapter.mContext).finish();
        dialog.dismiss();
    }
}
