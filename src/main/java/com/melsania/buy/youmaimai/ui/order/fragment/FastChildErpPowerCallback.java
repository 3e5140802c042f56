package com.melsania.buy.youmaimai.ui.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.order.activity.share.NoGoodsShareActivity;
import com.melsania.buy.youmaimai.ui.order.bean.FastOrderListBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Handles the permission check that runs before an action on one order row. sign picks the action
 * and position picks the row.
 */
class FastChildErpPowerCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
    final FastChildFragment fragment;
    final int position;
    final String sign;

    FastChildErpPowerCallback(FastChildFragment fragment, Context context, String sign, int position) {
        super(context);
        this.fragment = fragment;
        this.sign = sign;
        this.position = position;
    }

    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> resultData) throws Exception {
        // Any head code other than "200" does nothing and shows no message.
        if (resultData.getHead().getCode().equals("200")) {
            String erp_status = resultData.getData().getErp_status();
            resultData.getData().getPlat_status();
            // An erp_status of "0" shows the enable prompt instead of running any action, whatever
            // sign is.
            if ("0".equals(erp_status)) {
                HintDialog hintDialog = new HintDialog(this.fragment.mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                            hintDialog.dismiss();
                            if (PermissionUtil.isPlatformMerchant()) {
                                FastChildErpPowerCallback.this.fragment.startActivity(new Intent(FastChildErpPowerCallback.this.fragment.mContext, PlatformPaymentActivity.class));
                            } else {
                                FastChildErpPowerCallback.this.fragment.startActivity(new Intent(FastChildErpPowerCallback.this.fragment.mContext, GnPaymentActivity.class));
                            }
                        }
                );
            } else if ("1".equals(this.sign)) {
                // position is looked up in the adapter when the response arrives, so it must still
                // point at the same row as when the request was made.
                FastOrderListBean item = this.fragment.orderAdapter.getItem(this.position);
                // Order type 1 checks is_posting and passes 1. Any other type checks p_is_posting
                // and passes 2. The flag being read must not be null.
                if (this.fragment.orderType == 1) {
                    if (item.getIs_posting().equals("1")) {
                        Toast.makeText(this.fragment.mContext, "单据已过账", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        this.fragment.checkOpenData(1, item);
                        return;
                    }
                }
                if (item.getP_is_posting().equals("1")) {
                    Toast.makeText(this.fragment.mContext, "单据已过账", Toast.LENGTH_SHORT).show();
                } else {
                    this.fragment.checkOpenData(2, item);
                }
            } else if ("2".equals(this.sign)) {
                // Owner info is fetched before the print data is loaded for the row.
                GetOwnerOtherInfoUtil.ownerOtherInfo();
                this.fragment.loadPrintData(this.fragment.orderAdapter.getItem(this.position).getId(), this.position);
            } else {
                // Any other sign, null included, leads to sharing. Order type 1 opens the share
                // screen directly, and other types go through getOrderShareGroup.
                FastOrderListBean item = this.fragment.orderAdapter.getItem(this.position);
                if (this.fragment.orderType == 1) {
                    NoGoodsShareActivity.start(this.fragment.mContext, item.getId(), 0);
                    return;
                }
                this.fragment.getOrderShareGroup(item);
            }
        }
    }
}
