package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

/**
 * Handles the reply to a request whose data is read as SiteListBean. On code "200" it shows a
 * one-button hint, then routes on the activity's state.
 */
class ReceiptsDetailsOpenAccountCallback extends ResponseCallback<ResultData<SiteListBean>> {
    final ReceiptsDetailsActivity activity;
    final Context context;

    /**
     * callbackContext goes to the superclass; context is used for the dialog and for the error
     * toast.
     */
    ReceiptsDetailsOpenAccountCallback(ReceiptsDetailsActivity activity, Context callbackContext, Context context) {
        super(callbackContext);
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void ok(ResultData<SiteListBean> data) throws Exception {
        if (data.getHead().getCode().equals("200")) {
            // text stays empty when order_type is neither 0 nor 1, and the dialog is still shown.
            String text = "";
            if (this.activity.order_type == 0) {
                text = "应收开账成功：现在可以收款过账了";
            } else if (this.activity.order_type == 1) {
                text = "应付开账成功：现在可以付款过账了";
            }
            HintOneDialog dialog = new HintOneDialog(this.context, text, "", "", "知道了");
            dialog.show();
            ReceiptsDetailsOpenAccountCallback callback = this;
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                // State "1" only shows a toast and "2" calls goOtherAccount. Any other value,
                // including null, calls setSave.
                if ("1".equals(callback.activity.state)) {
                    NToast.shortToast(callback.activity, "已收付款过账");
                } else if ("2".equals(callback.activity.state)) {
                    callback.activity.goOtherAccount();
                } else {
                    callback.activity.setSave();
                }
            });
        } else {
            NToast.shortToast(this.context, data.getHead().getMsg());
        }
    }
}
