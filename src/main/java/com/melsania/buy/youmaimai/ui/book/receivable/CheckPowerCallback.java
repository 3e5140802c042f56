/*
 * Reacts to the reply of a check on whether the ERP and platform features are enabled, then
 * carries out one bill-list action for a single row of ReceiveBillListActivity. If the ERP feature
 * is off, it offers to open a payment setup screen. Otherwise, when sign is "1", it checks account
 * permissions and calls back into checkOpenData. In every other case it asks the activity for that
 * row's share image. The activity, row position and sign are fixed at construction, so each
 * instance serves one request.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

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

class CheckPowerCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
    final ReceiveBillListActivity activity;
    final int position;
    /**
     * Only "1" selects the open-account path; any other value, null included, falls through to
     * sharing.
     */
    final String sign;

    CheckPowerCallback(ReceiveBillListActivity activity, Context context, String sign1, int position1) {
        super(context);
        this.activity = activity;
        this.sign = sign1;
        this.position = position1;
    }

    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> bean) throws Exception {
        // Replies with any code other than "200" are ignored here, with no toast or dialog.
        if (bean.getHead().getCode().equals("200")) {
            String erp_status = bean.getData().getErp_status();//0暂未开通 1已开通
            String plat_status = bean.getData().getPlat_status();//0暂未开通 1已开通
            // erp_status is tested before sign, so a disabled ERP feature always ends in the
            // enable prompt, whatever sign holds.
            if ("0".equals(erp_status)) {
                HintDialog dialog;
                dialog = new HintDialog(activity.mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(() -> {
                    dialog.dismiss();
                    // The account type picks which setup screen opens once the user confirms.
                    if (PermissionUtil.isPlatformMerchant()) {
                        activity.startActivity(new Intent(activity.mContext, PlatformPaymentActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity.mContext, GnPaymentActivity.class));
                    }
                });
            }
            else if ("1".equals(sign)) {
                //在判断平台开通权限
                if (PermissionUtil.isPlatformMerchant()) {
                    // A platform merchant who is also a platform person is stopped with a toast;
                    // every other account goes on to the open check.
                    if (PermissionUtil.isPlatformPerson()) {
                        NToast.shortToast(activity.mContext, "暂无权限");
                        return;
                    }
                }
                // order_type 0 maps to mode 1 and any other value to mode 2; for example,
                // order_type 1 calls checkOpenData(2, position).
                if (activity.order_type == 0) {
                    activity.checkOpenData(1, position);
                } else {
                    activity.checkOpenData(2, position);
                }
            } else {
                activity.getShareImage(position);//分享
            }
        }
    }
}
