package com.melsania.buy.youmaimai.fragment;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SalesOrderPaySideCallDriverListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderPaySideCallback callback;
    final CustomBaseDialog dialog_hint;

    SalesOrderPaySideCallDriverListener(SalesOrderPaySideCallback callback, CustomBaseDialog dialog) {
        this.callback = callback; this.dialog_hint = dialog;
    }

    public void ok() {
        dialog_hint.dismiss();
    }

    /**
     * Cancel is the call-driver button. truck_tel is used first and more_tel when truck_tel is
     * empty. With neither, callPhone is cleared and a toast is shown instead of requesting
     * permission.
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
