package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Handles the reply to the status check; sign picks the follow-up once erp_status is not "0".
 */
class NoGoodsBuyDetailErpPowerCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {

    final NoGoodsBuyDetailActivity activity;
    final String sign;

    NoGoodsBuyDetailErpPowerCallback(NoGoodsBuyDetailActivity activity, Context context, String sign) {
        super(context);
        this.activity = activity;
        this.sign = sign;
    }

    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> checkErpAndPlatPowerBeanResultData) throws Exception {
        // Only a head code of "200" acts; any other reply does nothing here.
        if (checkErpAndPlatPowerBeanResultData.getHead().getCode().equals("200")) {
            String erp_status = checkErpAndPlatPowerBeanResultData.getData().getErp_status();
            String plat_status = checkErpAndPlatPowerBeanResultData.getData().getPlat_status();
            if ("0".equals(erp_status)) {
                HintDialog hintDialog = new HintDialog(activity.mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                hintDialog.show();
                // The dialog is dismissed before navigating. Platform merchants go to
                // PlatformPaymentActivity, all others to GnPaymentActivity.
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    if (PermissionUtil.isPlatformMerchant()) {
                        activity.startActivity(new Intent(activity.mContext, PlatformPaymentActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity.mContext, GnPaymentActivity.class));
                    }
                });
            }else {
                // Any sign other than "1" ends here without action.
                if ("1".equals(sign)) {
                    // An order already posted stops with a toast before checkOpenData runs.
                    if (activity.fastOrderInfoBean.getP_is_posting().equals("1")){
                        activity.toast("订单已过账");
                        return;
                    }
                    activity.checkOpenData(2,2);
                }
            }
        }
    }
}
