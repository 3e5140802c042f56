package com.melsania.buy.youmaimai.fragment;

import android.content.Context;
import android.content.Intent;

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
 * After the power check, sign "1" leads to checkCYNumber, "2" to getPrintData, and any other value
 * to getOrderImgType.
 */
class SalesOrderPowerCheckCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
    final String sign;
    final String isOk;
    final int position;
    final SalesOrderFragment fragment;

    SalesOrderPowerCheckCallback(SalesOrderFragment fragment, Context context, String sign, int position, String isOk) {
        super(context);
        this.fragment = fragment;
        this.sign = sign;
        this.position = position;
        this.isOk = isOk;
    }

    @Override
    public void ok(ResultData<CheckErpAndPlatPowerBean> response) throws Exception {
        // Non-200 responses are dropped without any message.
        if (response.getHead().getCode().equals("200")) {
            String erpStatus = response.getData().getErp_status();
            response.getData().getPlat_status();
            // An erp_status of "0" offers the setup page instead of any action; platform merchants
            // go to PlatformPaymentActivity, others to GnPaymentActivity.
            if ("0".equals(erpStatus)) {
                final HintDialog dialog = new HintDialog(this.fragment.getActivity(), "当前功能未开通, 确定去开通吗", "", "取消", "确定");
                dialog.show();
                dialog.setOnDialogClick(new HintDialog.OnDialogClick() {
                    @Override
                    public void clickRight() {
                        dialog.dismiss();
                        if (PermissionUtil.isPlatformMerchant()) {
                            SalesOrderPowerCheckCallback.this.fragment.startActivity(new Intent(SalesOrderPowerCheckCallback.this.fragment.getActivity(), PlatformPaymentActivity.class));
                        } else {
                            SalesOrderPowerCheckCallback.this.fragment.startActivity(new Intent(SalesOrderPowerCheckCallback.this.fragment.getActivity(), GnPaymentActivity.class));
                        }
                    }
                });
            } else if ("1".equals(this.sign)) {
                // Orders with customer_del "1" (order_type 0) or sup_del "1" (order_type 1) stop
                // here with no message.
                if (this.fragment.order_type == 0) {
                    if ("1".equals(this.fragment.mDatas.get(this.position).getCustomer_del())) {
                        return;
                    }
                } else if (this.fragment.order_type == 1 && "1".equals(this.fragment.mDatas.get(this.position).getSup_del())) {
                    return;
                }
                // isChangeNew runs before the action in every branch that proceeds.
                this.fragment.isChangeNew(this.position);
                this.fragment.checkCYNumber(this.position, this.isOk);
            } else if ("2".equals(this.sign)) {
                // Same customer_del / sup_del guard as the sign "1" branch.
                if (this.fragment.order_type == 0) {
                    if ("1".equals(this.fragment.mDatas.get(this.position).getCustomer_del())) {
                        return;
                    }
                } else if (this.fragment.order_type == 1 && "1".equals(this.fragment.mDatas.get(this.position).getSup_del())) {
                    return;
                }
                this.fragment.isChangeNew(this.position);
                // inspection_status is refreshed from the row only for order_type 1; for 0 it
                // keeps its earlier value but is not checked.
                if (this.fragment.order_type == 1) {
                    this.fragment.inspection_status = this.fragment.mDatas.get(this.position).getInspection_status();
                }
                if ("0".equals(this.isOk) && this.fragment.order_type == 0) {
                    NToast.shortToast(this.fragment.getActivity(), "未确认订单");
                } else if ("1".equals(this.fragment.inspection_status) && this.fragment.order_type == 1) {
                    NToast.shortToast(this.fragment.getActivity(), "质检中");
                } else {
                    GetOwnerOtherInfoUtil.ownerOtherInfo();
                    // order_type 0 prints by shortid, other types by id.
                    if (this.fragment.order_type == 0) {
                        this.fragment.getPrintData(this.fragment.mDatas.get(this.position).getShortid(), this.position);
                    } else {
                        this.fragment.getPrintData(this.fragment.mDatas.get(this.position).getId(), this.position);
                    }
                }
            } else if (PermissionUtil.isStoreManager()) {
                NToast.longToast(this.fragment.getActivity(), "库管不可操作");
            } else {
                this.fragment.isChangeNew(this.position);
                this.fragment.getOrderImgType(this.position);
            }
        }
    }
}
