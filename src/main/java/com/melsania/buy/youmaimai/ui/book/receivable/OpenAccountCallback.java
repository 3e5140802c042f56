/*
 * Handles the reply to an open-account request for one row. On code "200" it shows a one-button
 * dialog titled by order_type and, once the dialog is dismissed, passes the row to
 * activity.openAccountOKHint. Any other code shows the server message as a toast.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

class OpenAccountCallback extends ResponseCallback<ResultData<SiteListBean>> {
    final ReceiveBillListActivity activity;
    final int position;
    /**
     * The third constructor argument, used for the dialog, the toast and the follow-up call; it is
     * separate from the context given to the superclass.
     */
    final Context context;

    OpenAccountCallback(ReceiveBillListActivity activity, Context context, Context context1, int position) {
        super(context);
        this.activity = activity;
        this.context = context1;
        this.position = position;
    }


    @Override
    public void ok(ResultData<SiteListBean> listResultData) throws Exception {
        if (listResultData.getHead().getCode().equals("200")) {
            // An order_type other than 0 or 1 leaves the title empty, but the dialog is still
            // shown.
            String title = "";
            if (activity.order_type == 0) {
                title = "应收开账成功：现在可以收款过账了";
            } else if (activity.order_type == 1) {
                title = "应付开账成功：现在可以付款过账了";
            }
            HintOneDialog dialog = new HintOneDialog(context, title, "", "", "知道了");
            dialog.show();
            // The follow-up runs only after the user taps the button.
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                activity.openAccountOKHint(context, position);
            });
        } else {
            NToast.shortToast(context, listResultData.getHead().getMsg());
        }
    }
}
