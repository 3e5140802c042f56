package com.melsania.buy.youmaimai.ui.usercenter.order;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

class SalesOrderListOpenAccountCallback extends ResponseCallback<ResultData<SiteListBean>> {
   final SalesOrderListActivity activity;
   final int position;
   final String isok;

   SalesOrderListOpenAccountCallback(SalesOrderListActivity activity, Context context, int position, String isok) {
      super(context);
      this.activity = activity;
      this.position = position;
      this.isok = isok;
   }

   @Override
   public void ok(ResultData<SiteListBean> data) throws Exception {
      // Progress is hidden before the code check, so it clears on success and on error.
      this.activity.showProgress(false);
      if (data.getHead().getCode().equals("200")) {
         String message = "";
         // Any order_type other than 0 or 1 leaves the message empty, yet the dialog still shows.
         if (this.activity.order_type == 0) {
            message = "应收开账成功：现在可以收款过账了";
         } else if (this.activity.order_type == 1) {
            message = "应付开账成功：现在可以付款过账了";
         }

         HintOneDialog dialog = new HintOneDialog(this.activity.mContext, message, "", "", "知道了");
         dialog.show();
         dialog.setOnDialogClick(() -> {
            dialog.dismiss();
            // openAccountOKHint runs only after the user acknowledges the dialog, not when the
            // response arrives.
            this.activity.openAccountOKHint(this.position, this.isok);
         });
      } else {
         NToast.shortToast(this.activity.mContext, data.getHead().getMsg());
      }

   }
}
