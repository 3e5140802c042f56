package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SalesOrderCheckBillListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderFragment fragment;
    final CustomBaseDialog tipDialog;
    final int position;

    SalesOrderCheckBillListener(SalesOrderFragment fragment, CustomBaseDialog customBaseDialog, int position) {
        this.fragment = fragment;
        this.tipDialog = customBaseDialog;
        this.position = position;
    }

    @Override
    public void ok() {
        this.tipDialog.dismiss();
        // getBill_id must not be null here, since isEmpty is called on it directly.
        String billId = this.fragment.mDatas.get(this.position).getBill_id();
        // An empty or "0" bill_id means there is no bill to check, so a toast replaces
        // checkBillStatus.
        if (billId.isEmpty() || billId.equals("0")) {
            NToast.shortToast(this.fragment.getActivity(), "运单ID为空");
        } else {
            this.fragment.checkBillStatus(this.position);
        }
    }

    @Override
    public void cancel() {
        this.tipDialog.dismiss();
    }
}
