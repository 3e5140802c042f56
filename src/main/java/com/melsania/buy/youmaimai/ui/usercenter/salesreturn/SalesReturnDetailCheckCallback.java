/*
 * Handles the server's answer to a feature-permission check for a sales return detail screen, then
 * routes to one of several actions on the owning activity. A code other than "200" is ignored. If
 * the ERP feature is off, a dialog offers to open a payment screen. Otherwise the sign passed at
 * construction chooses between an open-data check and printing. Both of these first require the
 * order to be confirmed when order_type is 0.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

class SalesReturnDetailCheckCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
    /**
     * The activity whose fields (isok, order_type, btnStamp, isPrint) are read and written
     * directly.
     */
    final SalesReturnDetailActivity outer;

    /**
     * "1" selects the checkOpenData path; any other value, including null, selects printing.
     */
    final String sign;

    SalesReturnDetailCheckCallback(SalesReturnDetailActivity outer, Context context, String sign) {
        super(context);
        this.outer = outer;
        this.sign = sign;
    }

    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> response) throws Exception {
        if (response.getHead().getCode().equals("200")) {
            String erp_status = response.getData().getErp_status();
            response.getData().getPlat_status();
            // Only the literal "0" counts as not enabled; null or any other value falls through to
            // the sign branch.
            if ("0".equals(erp_status)) {
                final HintDialog hintDialog = new HintDialog(outer, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    // Platform merchants are sent to PlatformPaymentActivity, all others to
                    // GnPaymentActivity.
                    if (PermissionUtil.isPlatformMerchant()) {
                        outer.startActivity(new Intent(outer, PlatformPaymentActivity.class));
                    } else {
                        outer.startActivity(new Intent(outer, GnPaymentActivity.class));
                    }
                });
            } else {
                if ("1".equals(sign)) {
                    // Access is refused only when both checks are true; then the confirmation and
                    // order-type checks are skipped.
                    if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(outer.context, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // With order_type 0 and isok "0" only a toast shows; otherwise type 0 maps to
                    // checkOpenData(1) and any other type to checkOpenData(2).
                    if ("0".equals(outer.isok) && outer.order_type == 0) {
                        NToast.shortToast(outer, "未确认订单");
                    } else if (outer.order_type == 0) {
                        outer.checkOpenData(1);
                    } else {
                        outer.checkOpenData(2);
                    }
                } else {
                    if ("0".equals(outer.isok) && outer.order_type == 0) {//退货订单没有确认的话
                        NToast.shortToast(outer, "未确认订单");
                    } else {
                        GetOwnerOtherInfoUtil.ownerOtherInfo();
                        //打印出库单
                        outer.btnStamp.setText("打印……");
                        // Set before getPrintData is called, so the flag is already 1 when the
                        // print data is requested.
                        outer.isPrint = 1;
                        outer.getPrintData();
                    }
                }
            }
        }
    }
}
