package com.melsania.buy.youmaimai.ui.order.activity;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

/**
 * Response handler that shows a success hint, then passes the position and isok it was built with
 * on to openAccountOKHint.
 */
class CreditOrderOpenAccountCallback extends ResponseCallback<ResultData<SiteListBean>> {
    final CreditOrderActivity activity;
    final int position;
    final String isok;

    CreditOrderOpenAccountCallback(CreditOrderActivity creditOrderActivity, Context context, int position, String isok) {
        super(context);
        this.activity = creditOrderActivity;
        this.position = position;
        this.isok = isok;
    }

    @Override
    public void ok(ResultData<SiteListBean> data) throws Exception {
        // Progress is hidden before the code check, so it goes away on success and on a server
        // error alike.
        this.activity.showProgress(false);
        if (data.getHead().getCode().equals("200")) {
            String hintTitle = "";
            // An order_type of 0 gets the receivable text and 1 the payable text; any other value
            // leaves the hint title empty.
            if (this.activity.order_type == 0) {
                hintTitle = "应收开账成功：现在可以收款过账了";
            } else if (this.activity.order_type == 1) {
                hintTitle = "应付开账成功：现在可以付款过账了";
            }
            final HintOneDialog dialog = new HintOneDialog(this.activity, hintTitle, "", "", "知道了");
            dialog.show();
            final int i = this.position;
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                // openAccountOKHint runs only after the user closes the hint.
                this.activity.openAccountOKHint(i, this.isok);
            });
            return;
        }
        // Any code other than "200" shows the server message and skips the follow-up.
        NToast.shortToast(this.activity, data.getHead().getMsg());
    }
}
