/*
 * Handles the server reply to the permission check made before an action on one order row, and
 * routes that action by sign. A head code other than "200" ends here with nothing shown. When the
 * ERP status is "0" it offers to enable the feature and, on confirm, opens one of two payment
 * screens chosen by merchant type. Otherwise sign "1" leads to checkCYNumber, sign "2" to
 * printing, and any other sign to sharing. It reads the fragment's order_type, mDatas and
 * inspection_status directly, so position must still index the same row when the reply arrives.
 */
package com.melsania.buy.youmaimai.ui.book.monthorder;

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

class CheckPowerCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
    final NewMonthorderFragment fragment;
    /**
     * Chooses the action: "1", "2", or any other value for sharing.
     */
    final String sign;
    /**
     * Index into fragment.mDatas of the row the action applies to.
     */
    final int position;
    /**
     * Confirmation flag passed through; "0" blocks printing of a sales order.
     */
    final String isOk;

    CheckPowerCallback(NewMonthorderFragment fragment, Context activity, String sign, int position, String isOk) {
        super(activity);
        this.fragment = fragment;
        this.sign = sign;
        this.position = position;
        this.isOk = isOk;
    }

    @Override public void ok(ResultData<CheckErpAndPlatPowerBean> resultData) throws Exception {
        if (resultData.getHead().getCode().equals("200")) {
            String erp_status = resultData.getData().getErp_status();
            resultData.getData().getPlat_status();
            if ("0".equals(erp_status)) {
                HintDialog hintDialog = new HintDialog(fragment.getActivity(), "当前功能未开通, 确定去开通吗",
                        "", "取消", "确定");
                hintDialog.show();
                // On confirm, platform merchants go to PlatformPaymentActivity and every other
                // account goes to GnPaymentActivity.
                hintDialog.setOnDialogClick(() -> {
                    hintDialog.dismiss();
                    if (PermissionUtil.isPlatformMerchant()){
                        fragment.startActivity(new Intent(fragment.getActivity(), PlatformPaymentActivity.class));
                    } else {
                        fragment.startActivity(new Intent(fragment.getActivity(), GnPaymentActivity.class));
                    }
                });
            } else if ("1".equals(sign)) {
                // A user is refused only when both checks hold; either one alone proceeds.
                if (PermissionUtil.isPlatformMerchant() && PermissionUtil.isPlatformPerson()) {
                    Toast.makeText(fragment.getActivity(), "暂无权限", Toast.LENGTH_SHORT).show();
                } else {
                    // A row marked "1" as deleted on its own side (customer_del for sales, sup_del
                    // for purchase) ends the action silently; an order_type other than 0 or 1
                    // skips this check.
                    if (fragment.order_type == 0) {
                        if ("1".equals(fragment.mDatas.get(position).getCustomer_del())) {
                            return;
                        }
                    } else if (fragment.order_type == 1) {
                        if ("1".equals(fragment.mDatas.get(position).getSup_del())) {
                            return;
                        }
                    }
                    fragment.checkCYNumber(position, isOk);
                }
            } else if ("2".equals(sign)) {
                if (fragment.order_type == 0) {
                    if ("1".equals(fragment.mDatas.get(position).getCustomer_del())) {
                        return;
                    }
                } else if (fragment.order_type == 1) {
                    if ("1".equals(fragment.mDatas.get(position).getSup_del())) {
                        return;
                    }
                }
                // For purchases, the row's inspection status is copied into the fragment's shared
                // field first, so the test below sees this row; for sales that field is neither
                // updated nor consulted.
                if (fragment.order_type == 1) {
                    fragment.inspection_status = fragment.mDatas.get(position).getInspection_status();
                }
                // For example, a sales row with isOk "0" stops with an unconfirmed-order toast,
                // and a purchase row with inspection_status "1" stops as under inspection.
                if ("0".equals(isOk) && fragment.order_type == 0) {
                    NToast.shortToast(fragment.getActivity(), "未确认订单");
                } else if ("1".equals(fragment.inspection_status) && fragment.order_type == 1) {
                    NToast.shortToast(fragment.getActivity(), "质检中");
                } else {
                    GetOwnerOtherInfoUtil.ownerOtherInfo();
                    // Sales rows are printed by shortid and purchase rows by id; ownerOtherInfo
                    // runs before the print request.
                    if (fragment.order_type == 0) {
                        fragment.getPrintData(fragment.mDatas.get(position).getShortid(), position);
                    } else {
                        fragment.getPrintData(fragment.mDatas.get(position).getId(), position);
                    }
                }
            } else {
                // Store managers get a not-supported toast instead of the share flow.
                if (PermissionUtil.isStoreManager()) {
                    NToast.longToast(fragment.getActivity(), "暂不支持分享");
                } else {
                    fragment.getOrderImgType(position);
                }
            }
        }

    }
}
