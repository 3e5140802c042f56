package com.melsania.buy.youmaimai.fragment;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SalesOrderDoorDeliveryFailedListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderDoorDeliveryCallback callback;
    final CustomBaseDialog dialog_hint;

    SalesOrderDoorDeliveryFailedListener(SalesOrderDoorDeliveryCallback callback, CustomBaseDialog dialog_hint) {
        this.callback = callback; this.dialog_hint = dialog_hint;
    }

    public void ok() {
        dialog_hint.dismiss();
    }

    /**
     * Cancel calls truck_tel if present, otherwise more_tel. When both are empty, callPhone is set
     * to "" and only a toast is shown.
     */
    public void cancel() {
        dialog_hint.dismiss();
        if (!TextUtils.isEmpty(callback.fragment.mDatas.get(callback.position).getTruck_tel())) {
            callback.fragment.callPhone = callback.fragment.mDatas.get(callback.position).getTruck_tel();
            callback.fragment.requestPermission();
        } else {
            if (!TextUtils.isEmpty(callback.fragment.mDatas.get(callback.position).getMore_tel())) {
                callback.fragment.callPhone = callback.fragment.mDatas.get(callback.position).getMore_tel();
                callback.fragment.requestPermission();
            } else {
                callback.fragment.callPhone = "";
                NToast.shortToast(callback.fragment.getActivity(), "暂无相关联系方式");
            }
        }
    }
}
