package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

/**
 * Callback for the request started from one row of the list. On success it shows a hint, and only
 * when the user closes that hint does openAccountOKHint run for the row.
 */
class SalesReturnListOpenAccountCallback extends ResponseCallback<ResultData<SiteListBean>> {
    final SalesReturnListActivity listActivity;
    final Context viewContext;
    final int position;

    SalesReturnListOpenAccountCallback(SalesReturnListActivity listActivity, Context context, final Context viewContext, final int position) {
        super(context);
        this.listActivity = listActivity;
        this.viewContext = viewContext;
        this.position = position;
    }

    @Override
    public void ok(ResultData<SiteListBean> data) throws Exception {
        // Only code "200" counts as success. Any other code shows the server message as a short
        // toast, and openAccountOKHint is not called.
        if (data.getHead().getCode().equals("200")) {
            String tip = "";
            // order_type 0 picks the receivable text and 1 the payable text. Any other value
            // leaves tip as "", so the dialog opens with no message.
            if (listActivity.order_type == 0) {
                tip = "应收开账成功：现在可以收款过账了";
            } else if (listActivity.order_type == 1) {
                tip = "应付开账成功：现在可以付款过账了";
            }
            HintOneDialog hintDialog = new HintOneDialog(viewContext, tip, "", "", "知道了");

            hintDialog.show();
            hintDialog.setOnDialogClick(() -> {
                hintDialog.dismiss();
                // position is the one captured when the request was made.
                listActivity.openAccountOKHint(position);
            });
        } else {
            NToast.shortToast(viewContext, data.getHead().getMsg());
        }
    }
}
