package com.melsania.buy.youmaimai.ui.usercenter.order;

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
 * Response to the permission check that runs before an order action. sign picks the action: "1"
 * runs checkCYNumber, "2" prints, and any other value opens the image flow.
 */
class SalesOrderListPowerCheckCallback extends ResponseCallback<ResultData<CheckErpAndPlatPowerBean>> {
   final SalesOrderListActivity activity;
   final String sign;
   final int position;
   final String isok;

   SalesOrderListPowerCheckCallback(SalesOrderListActivity activity, Context context, String sign, int position, String isok) {
      super(context);
      this.activity = activity;
      this.sign = sign;
      this.position = position;
      this.isok = isok;
   }

   @Override
   public void ok(ResultData<CheckErpAndPlatPowerBean> data) throws Exception {
      // Codes other than "200" are dropped without any message.
      if (data.getHead().getCode().equals("200")) {
         String erpStatus = data.getData().getErp_status();
         data.getData().getPlat_status();
         // An erp_status of "0" overrides every sign: the user is only offered to enable the
         // feature.
         if ("0".equals(erpStatus)) {
            HintDialog dialog = new HintDialog(this.activity.mContext, "当前功能未开通, 确定去开通吗", "", "取消", "确定");
            dialog.show();
            dialog.setOnDialogClick(() -> {
               dialog.dismiss();
               // Platform merchants and other merchants go to different payment setup screens.
               if (PermissionUtil.isPlatformMerchant()) {
                  this.activity.startActivity(new Intent(this.activity.mContext, PlatformPaymentActivity.class));
               } else {
                  this.activity.startActivity(new Intent(this.activity.mContext, GnPaymentActivity.class));
               }
            });
         } else if ("1".equals(this.sign)) {
            // A row flagged "1" in customer_del (order_type 0) or sup_del (order_type 1) stops
            // here silently.
            if (this.activity.order_type == 0) {
               if ("1".equals(this.activity.mDatas.get(this.position).getCustomer_del())) {
                  return;
               }
            } else if (this.activity.order_type == 1 && "1".equals(this.activity.mDatas.get(this.position).getSup_del())) {
               return;
            }

            this.activity.isChangeNew(this.position);
            this.activity.checkCYNumber(this.position, this.isok);
         } else if ("2".equals(this.sign)) {
            if (this.activity.order_type == 0) {
               if ("1".equals(this.activity.mDatas.get(this.position).getCustomer_del())) {
                  return;
               }
            } else if (this.activity.order_type == 1 && "1".equals(this.activity.mDatas.get(this.position).getSup_del())) {
               return;
            }

            this.activity.isChangeNew(this.position);
            // inspection_status is refreshed only for order_type 1. For type 0 it is not consulted
            // below.
            if (this.activity.order_type == 1) {
               this.activity.inspection_status = this.activity.mDatas.get(this.position).getInspection_status();
            }

            if ("0".equals(this.isok) && this.activity.order_type == 0) {
               NToast.shortToast(this.activity.mContext, "未确认订单");
            } else if ("1".equals(this.activity.inspection_status) && this.activity.order_type == 1) {
               NToast.shortToast(this.activity.mContext, "质检中");
            } else {
               GetOwnerOtherInfoUtil.ownerOtherInfo();
               // Type 0 orders print by shortid and type 1 by id.
               if (this.activity.order_type == 0) {
                  this.activity.getPrintData(this.activity.mDatas.get(this.position).getShortid(), this.position);
               } else {
                  this.activity.getPrintData(this.activity.mDatas.get(this.position).getId(), this.position);
               }
            }
         } else if (PermissionUtil.isStoreManager()) {
            NToast.longToast(this.activity.mContext, "库管不可操作");
         } else {
            this.activity.isChangeNew(this.position);
            this.activity.getOrderImgType(this.position);
         }
      }

   }
}
