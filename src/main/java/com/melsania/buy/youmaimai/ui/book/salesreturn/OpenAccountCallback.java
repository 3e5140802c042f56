package com.melsania.buy.youmaimai.ui.book.salesreturn;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

/**
 * Handles the open-account response for one row of Book_SalesReturnListActivity. On head code
 * "200" it shows a one-button hint that fits the activity's order_type. Pressing the button
 * dismisses the hint and calls openAccountOKHint with the row position. Any other code shows the
 * server message as a toast.
 */
class OpenAccountCallback extends ResponseCallback<ResultData<SiteListBean>> {

    final Book_SalesReturnListActivity activity;
    final Context context;
    final int position;

    /**
     * The first context goes to the base callback; the second is kept and used for the dialog and
     * the toast.
     */
    OpenAccountCallback(Book_SalesReturnListActivity activity, Context context, Context context1, int position) {
        super(context);
        this.activity = activity;
        this.context = context1;
        this.position = position;
    }

    @Override
    public void ok(ResultData<SiteListBean> resultData) throws Exception {
        if (resultData.getHead().getCode().equals("200")) {
            // order_type 0 picks the receivable message and 1 the payable one; any other value
            // shows the dialog with empty text.
            String tab_flag = activity.order_type == 0 ? "应收开账成功：现在可以收款过账了" : activity.order_type == 1 ? "应付开账成功：现在可以付款过账了" : "";
            HintOneDialog hintOneDialog = new HintOneDialog(context, tab_flag, "", "", "知道了");
            hintOneDialog.show();
            // The row follow-up waits for the user to press the button, not for the response.
            hintOneDialog.setOnDialogClick(() -> {
                hintOneDialog.dismiss();
                activity.openAccountOKHint(position);
            });
        } else {
            NToast.shortToast(context, resultData.getHead().getMsg());
        }
    }
}
