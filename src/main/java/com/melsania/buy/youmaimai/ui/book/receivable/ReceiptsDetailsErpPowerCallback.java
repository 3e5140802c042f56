package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.model.javabean.getReceiveInfoBean;
import com.melsania.buy.youmaimai.ui.order.activity.share.ReceivePayShareActivity;
import com.melsania.buy.youmaimai.ui.order.activity.share.ShareSalePayActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Checks ERP permission, then acts on sign: "1" runs the opening check, "3" shares the receipt,
 * and any other value except "2" shares sale/pay.
 */
class ReceiptsDetailsErpPowerCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
        final ReceiptsDetailsActivity activity;
        final String sign;

        ReceiptsDetailsErpPowerCallback(ReceiptsDetailsActivity activity, Context context, String sign) {
            super(context);
            this.activity = activity;
            this.sign = sign;
        }

        @Override
        public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {
            // Non-200 replies are dropped here without a message.
            if (data.getHead().getCode().equals("200")) {
                String erp = data.getData().getErp_status();
                data.getData().getPlat_status();
                // An erp status of "0" prompts to enable the feature whatever sign is. plat_status
                // is not consulted.
                if ("0".equals(erp)) {
                    HintDialog dialog = new HintDialog(this.activity.mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                    dialog.show();
                    ReceiptsDetailsErpPowerCallback callback = this;
                    dialog.setOnDialogClick(() -> {
                        dialog.dismiss();
                        // Platform merchants go to PlatformPaymentActivity and everyone else to
                        // GnPaymentActivity.
                        if (PermissionUtil.isPlatformMerchant()) {
                            callback.activity.startActivity(new Intent(callback.activity.mContext, PlatformPaymentActivity.class));
                        } else {
                            callback.activity.startActivity(new Intent(callback.activity.mContext, GnPaymentActivity.class));
                        }

                    });
                } else if ("1".equals(this.sign)) {
                    // A user who is both platform merchant and platform person only gets a
                    // no-permission toast.
                    if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                        NToast.shortToast(this.activity.mContext, "暂无权限");
                    } else if (!"other".equals(this.activity.fromIM)) {
                        // order_type 0 maps to checkOpenData(1). Any other order_type maps to 2.
                        if (this.activity.order_type == 0) {
                            this.activity.checkOpenData(1);
                        } else {
                            this.activity.checkOpenData(2);
                        }
                    }
                } else if ("2".equals(this.sign)) {
                    // sign "2" needs no action here
                } else if ("3".equals(this.sign)) {
                    if (!"other".equals(this.activity.fromIM)) {
                        // order_num must be non-null here. "0" blocks sharing.
                        if (this.activity.order_num.equals("0")) {
                            this.activity.toast("未关联单据，暂不可分享");
                        } else {
                            if (this.activity.order_type == 0) {
                                // The last argument is 0 for order_type 0 and 1 for any other
                                // type.
                                ReceivePayShareActivity.start(this.activity.mContext, this.activity.receive_id, this.activity.getSaleListBean.getBody().getReceive_pay(), 0);
                            } else {
                                ReceivePayShareActivity.start(this.activity.mContext, this.activity.receive_id, this.activity.getSaleListBean.getBody().getReceive_pay(), 1);
                            }
                        }
                    }
                } else {
                    // Runs for every other sign, including null, and is not gated by fromIM.
                    // getSaleListBean must already be loaded.
                    getReceiveInfoBean.BodyBean bodyBean = this.activity.getSaleListBean.getBody();
                    ShareSalePayActivity.start(this.activity.mContext, bodyBean.getId(), bodyBean.getTel(), this.activity.order_type);
                }
            }
        }
    }
