package com.melsania.buy.youmaimai.fragment;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.CustomBaseDialog;

class SalesOrderPaySideCallDriverListener implements CustomBaseDialog.OnClickButtonListener {
    final SalesOrderPaySideCallback this$1;
    final CustomBaseDialog val$dialog_hint;

    SalesOrderPaySideCallDriverListener(SalesOrderPaySideCallback this$1, CustomBaseDialog dialog) {
        this.this$1 = this$1; this.val$dialog_hint = dialog;
    }

    public void ok() {
        val$dialog_hint.dismiss();
    }

    /**
     * Cancel is the call-driver button. truck_tel is used first and more_tel when truck_tel is
     * empty. With neither, callPhone is cleared and a toast is shown instead of requesting
     * permission.
     */
    public void cancel() {
        val$dialog_hint.dismiss();
        if (!TextUtils.isEmpty(this$1.fragment.mDatas.get(this$1.val$position).getTruck_tel())) {
            this$1.fragment.callPhone = this$1.fragment.mDatas.get(this$1.val$position).getTruck_tel();
            this$1.fragment.requestPermission();
        } else {
            if (!TextUtils.isEmpty(this$1.fragment.mDatas.get(this$1.val$position).getMore_tel())) {
                this$1.fragment.callPhone = this$1.fragment.mDatas.get(this$1.val$position).getMore_tel();
                this$1.fragment.requestPermission();
            } else {
                this$1.fragment.callPhone = "";
                NToast.shortToast(this$1.fragment.getActivity(), "暂无相关联系方式");
            }
        }
    }
}
