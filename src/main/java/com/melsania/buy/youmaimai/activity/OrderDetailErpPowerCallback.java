package com.melsania.buy.youmaimai.activity;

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
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Runs after the ERP and platform permission check. sign picks what follows: "2" prints, "1" does
 * nothing, and any other value shares.
 */
class OrderDetailErpPowerCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
    final OrderDetailActivity activity;
    final String sign;

    OrderDetailErpPowerCallback(OrderDetailActivity activity, Context context, String sign) {
        super(context);
        this.activity = activity;
        this.sign = sign;
    }

    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> result) throws Exception {
        // Any head code other than "200" ends here and shows nothing.
        if (result.getHead().getCode().equals("200")) {
            String erp_status = result.getData().getErp_status();
            String plat_status = result.getData().getPlat_status();
            // erp_status "0" blocks both actions and offers to open the feature instead.
            // plat_status is read but never consulted.
            if ("0".equals(erp_status)) {
                HintDialog dialogs = new HintDialog(this.activity.mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                dialogs.show();
                // Platform merchants go to PlatformPaymentActivity and everyone else goes to
                // GnPaymentActivity.
                dialogs.setOnDialogClick(() -> {
                    dialogs.dismiss();
                    if (PermissionUtil.isPlatformMerchant()) {
                        this.activity.startActivity(new Intent(this.activity.mContext, PlatformPaymentActivity.class));
                    } else {
                        this.activity.startActivity(new Intent(this.activity.mContext, GnPaymentActivity.class));
                    }
                });
            } else if (!"1".equals(this.sign)) {
                if ("2".equals(this.sign)) {
                    // Orders deleted by the other party are skipped silently: customer_del applies
                    // to order_type 0 and sup_del to order_type 1.
                    if (this.activity.order_type == 0) {
                        if ("1".equals(this.activity.orderData.getCustomer_del())) {
                            return;
                        }
                    } else if (this.activity.order_type == 1 && "1".equals(this.activity.orderData.getSup_del())) {
                        return;
                    }
                    // Unconfirmed sales orders (order_type 0) cannot be printed.
                    if ("0".equals(this.activity.isok) && this.activity.order_type == 0) {
                        NToast.shortToast(this.activity.mContext, "未确认订单");
                        return;
                    }
                    GetOwnerOtherInfoUtil.ownerOtherInfo();
                    // The button shows the printing label and isPrint is 1 before getPrintData
                    // starts.
                    this.activity.btnStamp.setText("打印……");
                    this.activity.isPrint = 1;
                    this.activity.getPrintData();
                } else {
                    if (this.activity.orderData == null) {
                        return;
                    }
                    // Checks run in this order: unconfirmed sale, store manager, deletion by the
                    // other party. The first match stops the share.
                    if (this.activity.order_type == 0 && TextUtils.equals("0", this.activity.orderData.getSell_order_confirm())) {
                        NToast.shortToast(this.activity, "未确定订单不能分享");
                        return;
                    } else if (PermissionUtil.isStoreManager()) {
                        NToast.longToast(this.activity, "库管不可操作");
                        return;
                    } else if (this.activity.order_type == 0) {
                        if ("1".equals(this.activity.orderData.getCustomer_del())) {
                            return;
                        }
                    } else if (this.activity.order_type == 1 && "1".equals(this.activity.orderData.getSup_del())) {
                        return;
                    }
                    this.activity.getOrderImgType();
                }
            }
        }
    }
}
