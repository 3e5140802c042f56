package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Plain notice about the carrier. Both buttons only dismiss the dialog and start nothing else.
 */
class SalesOrderDeleteCarrierNoticeListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderDeleteCarrierReturnListener listener;
    final CustomBaseDialog tipDialog;

    @Override
    public void cancel() {
        this.tipDialog.dismiss();
    }

    @Override
    public void ok() {
        this.tipDialog.dismiss();
    }

    SalesOrderDeleteCarrierNoticeListener(SalesOrderDeleteCarrierReturnListener listener, CustomBaseDialog tipDialog) {
        this.listener = listener;
        this.tipDialog = tipDialog;
    }
}
