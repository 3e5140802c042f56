package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Callback for the permission check in front of the row actions. sign "1" runs checkOpenData, "2"
 * prints, and any other value, null included, shares the row image. isok is the row's flag, and it
 * is only consulted when printing.
 */
class SalesReturnListPowerCheckCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
    final SalesReturnListActivity listActivity;
    final String sign;
    final int position;
    final String isok;

    SalesReturnListPowerCheckCallback(SalesReturnListActivity listActivity, Context context, String sign, int position, String isok) {
        super(context);
        this.listActivity = listActivity;
        this.sign = sign;
        this.position = position;
        this.isok = isok;
    }

    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {
        // Responses whose code is not "200" get no toast or action from this method.
        if (data.getHead().getCode().equals("200")) {
            String erp_status = data.getData().getErp_status();
            data.getData().getPlat_status();
            // When erp_status is "0", none of the row actions runs. Instead the user is offered to
            // enable the feature, and is taken to PlatformPaymentActivity if they are a platform
            // merchant or to GnPaymentActivity otherwise.
            if ("0".equals(erp_status)) {
                HintDialog hintDialog = new HintDialog(listActivity, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    if (PermissionUtil.isPlatformMerchant()) {
                        listActivity.startActivity(new Intent(listActivity, PlatformPaymentActivity.class));
                    } else {
                        listActivity.startActivity(new Intent(listActivity, GnPaymentActivity.class));
                    }
                });
            } else {
                // position must still index the same row of mDatas when this response arrives,
                // because every branch reads or acts on it by index.
                if ("1".equals(sign)) {
                    listActivity.isChangeNew(position);
                    // The one-second fast-click guard applies only to this branch, so print and
                    // share are not throttled. isChangeNew has already run even when the click is
                    // blocked.
                    if (!NoDoubleClickUtils.isFastClick_OneS()) {
                        // order_type 0 passes 1 to checkOpenData, and every other order_type
                        // passes 2.
                        if (listActivity.order_type == 0) {
                            listActivity.checkOpenData(1, position, "");
                        } else {
                            listActivity.checkOpenData(2, position, "");
                        }
                    }
                } else if ("2".equals(sign)) {
                    //打印
                    listActivity.isChangeNew(position);
                    if (listActivity.order_type == 1) {
                        // inspection_status is refreshed from the row only for order_type 1; for
                        // other types the earlier value stays.
                        listActivity.inspection_status = listActivity.mDatas.get(position).getInspection_status();
                    }
                    LogUtils.d("--退货列表---打印----","---isok:"+isok);
                    // isok "0" blocks printing only for order_type 0. Other order types print
                    // whatever isok holds.
                    if ("0".equals(isok) && listActivity.order_type == 0) {
                        NToast.shortToast(listActivity, "未确认订单");
                    } else {
                        // ownerOtherInfo runs before getPrintData, and both order types fetch
                        // print data with the same call.
                        GetOwnerOtherInfoUtil.ownerOtherInfo();
                        if (listActivity.order_type == 0) {
                            listActivity.getPrintData(listActivity.mDatas.get(position).getId(), position);
                        } else {
                            listActivity.getPrintData(listActivity.mDatas.get(position).getId(), position);
                        }
                    }

                } else {
                    //分享
                    listActivity.isChangeNew(position);
                    listActivity.getShareImage(position);
                }
            }

        }
    }
}
