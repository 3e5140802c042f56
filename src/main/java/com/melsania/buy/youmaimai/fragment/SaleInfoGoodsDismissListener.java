/*
 * Closes the one-button dialog that SaleInfoGoodsCallback raises for code "201"; both buttons only
 * dismiss it, and no order action follows.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SaleInfoGoodsDismissListener implements CustomBaseDialog.OnClickButtonListener {
    final SaleInfoGoodsCallback callback;
    final CustomBaseDialog dialog;

    @Override
    public void ok() {
        dialog.dismiss();
    }

    @Override
    public void cancel() {
        dialog.dismiss();
    }

    SaleInfoGoodsDismissListener(SaleInfoGoodsCallback saleinfogoodscallback, CustomBaseDialog custombasedialog) {
        callback = saleinfogoodscallback;
        dialog = custombasedialog;
    }
}
