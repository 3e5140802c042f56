package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

/**
 * Plain notice about the carrier. Both buttons only dismiss the dialog and start nothing else.
 */
class SalesOrderDeleteCarrierNoticeListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderDeleteCarrierReturnListener this$2;
    final CustomBaseDialog tipDialog;

    @Override
    public void cancel() {
        this.tipDialog.dismiss();
    }

    @Override
    public void ok() {
        this.tipDialog.dismiss();
    }

    SalesOrderDeleteCarrierNoticeListener(SalesOrderDeleteCarrierReturnListener this$2, CustomBaseDialog tipDialog) {
        this.this$2 = this$2;
        this.tipDialog = tipDialog;
    }
}
