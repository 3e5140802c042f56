package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SalesOrderCheckBillListener implements CustomBaseDialog.OnClickButtonListener {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ CustomBaseDialog val$tipDialog;
    final /* synthetic */ int val$position;

    SalesOrderCheckBillListener(SalesOrderFragment this$0, CustomBaseDialog customBaseDialog, int i) {
        this.this$0 = this$0;
        this.val$tipDialog = customBaseDialog;
        this.val$position = i;
    }

    @Override
    public void ok() {
        this.val$tipDialog.dismiss();
        // getBill_id must not be null here, since isEmpty is called on it directly.
        String billId = this.this$0.mDatas.get(this.val$position).getBill_id();
        // An empty or "0" bill_id means there is no bill to check, so a toast replaces
        // checkBillStatus.
        if (billId.isEmpty() || billId.equals("0")) {
            NToast.shortToast(this.this$0.getActivity(), "运单ID为空");
        } else {
            this.this$0.checkBillStatus(this.val$position);
        }
    }

    @Override
    public void cancel() {
        this.val$tipDialog.dismiss();
    }
}
