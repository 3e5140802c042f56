package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Non-200 responses are dropped without any message.
 */
class ReceivableCenterPowerCheckCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
    final ReceivableCenterActivity activity;
    final String sign;
    final int position;

    ReceivableCenterPowerCheckCallback(ReceivableCenterActivity activity, Context context, String sign, int position) {
        super(context);
        this.activity = activity;
        this.sign = sign;
        this.position = position;
    }

    public void ok(ResultData<CheckErpAndPlatPowerBean> resultData) throws Exception {
        if (resultData.getHead().getCode().equals("200")) {
            String erpStatus = resultData.getData().getErp_status();
            resultData.getData().getPlat_status();
            // An erp_status of "0" means the feature is not enabled. The dialog offers to open the
            // enabling screen instead of running the action, whatever sign is.
            if ("0".equals(erpStatus)) {
                HintDialog dialog = new HintDialog(this.activity, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    if (PermissionUtil.isPlatformMerchant()) {
                        this.activity.startActivity(new Intent(this.activity, PlatformPaymentActivity.class));
                    } else {
                        this.activity.startActivity(new Intent(this.activity, GnPaymentActivity.class));
                    }

                });
            } else if ("1".equals(this.sign)) {
                this.activity.isChangeNew(this.position);
                // Holding both platform roles blocks the check with a toast, but isChangeNew has
                // already run.
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    NToast.shortToast(this.activity, "暂无权限");
                } else if (this.activity.order_type == 0) {
                    this.activity.checkOpenData(1, this.position);
                } else {
                    this.activity.checkOpenData(2, this.position);
                }
            } else {
                this.activity.isChangeNew(this.position);
                this.activity.getShareImage(this.position);
            }
        }

    }
}
