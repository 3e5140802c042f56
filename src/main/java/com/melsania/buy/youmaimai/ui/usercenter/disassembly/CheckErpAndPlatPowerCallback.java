/*
 * Handles the reply of the ERP and platform permission check that the disassembly detail screen
 * runs before posting or printing. When erp_status is "0", the user is offered the feature-opening
 * page instead. Otherwise the sign given at construction chooses between the posting path (the
 * activity's checkOpenData) and the printing path (connectPrint). A reply whose head code is not
 * "200" leads to no action.
 */
package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

class CheckErpAndPlatPowerCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
    /**
     * "1" when started from the post button and "2" from the print button; any value other than
     * "1" takes the printing path.
     */
    private final String sign;
    final DisassemBlyDetailActivity activity;

    CheckErpAndPlatPowerCallback(DisassemBlyDetailActivity activity, Context context, String sign) {
        super(context);

        this.activity = activity;
        this.sign = sign;


    }


    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> response) throws Exception {
        if (response.getHead().getCode().equals("200")) {
            String is_accounting = response.getData().getErp_status();
            String plat_status = response.getData().getPlat_status();
            // plat_status is read, but only erp_status decides whether the feature counts as
            // opened.
            if ("0".equals(is_accounting)) {
                HintDialog hintDialog = new HintDialog(activity.mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    // After confirming, platform merchants go to PlatformPaymentActivity and
                    // everyone else goes to GnPaymentActivity.
                    if (PermissionUtil.isPlatformMerchant()) {
                        activity.startActivity(new Intent(activity.mContext, PlatformPaymentActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity.mContext, GnPaymentActivity.class));
                    }
                });
            } else {
                if ("1".equals(sign)) {
                    // Posting continues only when the loaded order's status is "0". A null bean,
                    // meaning the details have not loaded yet, also gets the already-posted toast.
                    if (activity.bean != null && TextUtils.equals("0", activity.bean.getStatus())) {
                        //检测是否开账
                        activity.checkOpenData();
                    } else {
                        NToast.shortToast(activity.mContext, "该订单已过账");
                    }
                } else {
                    activity.connectPrint();
                }
            }
        }
    }
}
