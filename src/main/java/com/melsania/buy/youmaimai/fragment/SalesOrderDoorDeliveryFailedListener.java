package com.melsania.buy.youmaimai.fragment;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SalesOrderDoorDeliveryFailedListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderDoorDeliveryCallback this$1;
    final CustomBaseDialog val$dialog_hint;

    SalesOrderDoorDeliveryFailedListener(SalesOrderDoorDeliveryCallback this$1, CustomBaseDialog dialog) {
        this.this$1 = this$1; this.val$dialog_hint = dialog;
    }

    public void ok() {
        val$dialog_hint.dismiss();
    }

    /**
     * Cancel calls truck_tel if present, otherwise more_tel. When both are empty, callPhone is set
     * to "" and only a toast is shown.
     */
    public void cancel() {
        val$dialog_hint.dismiss();
        if (!TextUtils.isEmpty(this$1.fragment.mDatas.get(this$1.position).getTruck_tel())) {
            this$1.fragment.callPhone = this$1.fragment.mDatas.get(this$1.position).getTruck_tel();
            this$1.fragment.requestPermission();
        } else {
            if (!TextUtils.isEmpty(this$1.fragment.mDatas.get(this$1.position).getMore_tel())) {
                this$1.fragment.callPhone = this$1.fragment.mDatas.get(this$1.position).getMore_tel();
                this$1.fragment.requestPermission();
            } else {
                this$1.fragment.callPhone = "";
                NToast.shortToast(this$1.fragment.getActivity(), "暂无相关联系方式");
            }
        }
    }
}
