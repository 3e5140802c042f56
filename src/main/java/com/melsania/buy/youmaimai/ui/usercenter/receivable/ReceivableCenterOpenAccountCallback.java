package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

/**
 * Handles the account-opening response. Only a head code of "200" counts as success; any other
 * code shows the head message as a toast.
 */
class ReceivableCenterOpenAccountCallback extends ResponseCallback<ResultData<SiteListBean>> {
    final ReceivableCenterActivity activity;
    final Context context;
    final int position;

    ReceivableCenterOpenAccountCallback(ReceivableCenterActivity activity, Context callbackContext, Context context, int position) {
        super(callbackContext);
        this.activity = activity;
        this.context = context;
        this.position = position;
    }

    public void ok(ResultData<SiteListBean> resultData) throws Exception {
        if (resultData.getHead().getCode().equals("200")) {
            String content = "";
            // order_type 0 and 1 pick the receivable or payable wording; any other value leaves
            // the dialog text empty.
            if (this.activity.order_type == 0) {
                content = "应收开账成功：现在可以收款过账了";
            } else if (this.activity.order_type == 1) {
                content = "应付开账成功：现在可以付款过账了";
            }

            HintOneDialog dialog = new HintOneDialog(this.context, content, "", "", "知道了");
            dialog.show();
            // openAccountOKHint runs only after the user taps the button, once the dialog is
            // dismissed.
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                this.activity.openAccountOKHint(this.context, this.position);
            });
        } else {
            NToast.shortToast(this.context, resultData.getHead().getMsg());
        }

    }
}
