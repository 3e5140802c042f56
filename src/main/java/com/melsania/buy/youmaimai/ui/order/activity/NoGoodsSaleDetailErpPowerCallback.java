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
 * Handles the ERP and platform permission check. sign chooses the follow-up when the feature is
 * already open, and only "1" has one here.
 */
class NoGoodsSaleDetailErpPowerCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> { 
    final NoGoodsSaleDetailActivity activity;
    final String sign;
    NoGoodsSaleDetailErpPowerCallback(NoGoodsSaleDetailActivity activity,Context context,String sign){
        super(context);
        this.activity=activity;
        this.sign=sign;
    }
    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> resultData) throws Exception {
        // Any head code other than "200" is dropped without feedback to the user.
        if (resultData.getHead().getCode().equals("200")) {
                            String erp_status = resultData.getData().getErp_status();
                            resultData.getData().getPlat_status();
                            // When erp_status is "0", the user is offered the screen to open the
                            // feature. The merchant kind picks the platform or GN payment screen.
                            // A null status falls to the else branch.
                            if ("0".equals(erp_status)) {
                                final HintDialog dialog = new HintDialog(activity.mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                                dialog.show();
                                dialog.setOnDialogClick(() -> {
                                    dialog.dismiss();
                                    if (PermissionUtil.isPlatformMerchant()) {
                                        activity.startActivity(new Intent(activity.mContext, PlatformPaymentActivity.class));
                                    } else {
                                        activity.startActivity(new Intent(activity.mContext, GnPaymentActivity.class));
                                    }
                                });
                            }else {
                                if ("1".equals(sign)) {
                                    // A posted order stops here with a toast, so checkOpenData(1,
                                    // 2) never runs for it.
                                    if(activity.fastOrderInfoBean.getIs_posting().equals("1")){
                                      activity.toast("订单已过账");
                                      return;
                                    }
                                    activity.checkOpenData(1,2);
                                }
                            }
                        }
        
    }
}
