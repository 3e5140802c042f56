package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.CheckErpAndPlatPowerBean;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.PlatformPaymentActivity;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.NoDoubleClickUtils;
import com.melsania.buy.youmaimai.utils.PermissionUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.GetOwnerOtherInfoUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

/**
 * Continues a row action in Book_SalesReturnListActivity once the permission check returns head
 * code "200"; any other code does nothing. If erp_status is "0", it offers a dialog whose confirm
 * opens the platform or the regular payment setup screen. Otherwise sign chooses the action: "1"
 * opens the account, "2" prints, and anything else shares an image. Each of these first calls
 * isChangeNew on the row.
 */
class SalesReturnCheckCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {

    final Book_SalesReturnListActivity activity;
    final String sign;
    final int position;
    final String isok;

    SalesReturnCheckCallback(Book_SalesReturnListActivity activity, Context context, String sign, int position, String isok) {
        super(context);
        this.activity = activity;
        this.sign = sign;
        this.position = position;
        this.isok = isok;
    }

    /**
     * erp_status comes from the response data, so a "200" response without data fails at getData
     * before any branch runs.
     */
    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> resultData) throws Exception {
        if (resultData.getHead().getCode().equals("200")) {
            String erp_status = resultData.getData().getErp_status();
            String plat_status = resultData.getData().getPlat_status();
            if ("0".equals(erp_status)) {
                HintDialog hintDialog = new HintDialog(activity, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                hintDialog.show();
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    // The payment setup screen is chosen when the confirm button is pressed, not
                    // when the response arrives.
                    if (PermissionUtil.isPlatformMerchant()) {
                        activity.startActivity(new Intent(activity, PlatformPaymentActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, GnPaymentActivity.class));
                    }
                });
            } else {
                if ("1".equals(sign)) {
                    activity.isChangeNew(position);
                    // A user who is both platform merchant and platform person is refused after
                    // isChangeNew has already run for the row.
                    if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                        Toast.makeText(activity.context, "暂无权限", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The one-second fast-click guard drops a repeat within that window.
                    // checkOpenData gets 1 for order_type 0 and 2 for any other value.
                    if (!NoDoubleClickUtils.isFastClick_OneS()) {
                        if (activity.order_type == 0) {
                            activity.checkOpenData(1, position, "");
                        } else {
                            activity.checkOpenData(2, position,"");
                        }
                    }
                } else if ("2".equals(sign)) {
                    activity.isChangeNew(position);
                    if (activity.order_type == 1) {
                        // For order_type 1 the row's inspection status is copied onto the activity
                        // before printing.
                        activity.inspection_status = activity.mDatas.get(position).getInspection_status();
                    }

                    // Only order_type 0 blocks printing of an unconfirmed order ("0"); with
                    // order_type 1 the print proceeds whatever isok is.
                    if ("0".equals(isok)&&activity.order_type==0) {
                        NToast.shortToast(activity, "未确认订单");
                    } else {
                        GetOwnerOtherInfoUtil.ownerOtherInfo();
                        if (activity.order_type == 0) {
                            activity.getPrintData(activity.mDatas.get(position).getId(), position);
                        } else {
                            activity.getPrintData(activity.mDatas.get(position).getId(), position);
                        }
                    }
                } else {
                    activity.isChangeNew(position);
                    activity.getShareImage(position);
                }
            }
        }
    }
}
