package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

/**
 * Open-account request for one row. On "200", a one-button dialog confirms success, and only its
 * button continues to openAccountOKHint with the same position and isok. Any other code toasts the
 * server message.
 */
class SalesOrderOpenAccountCallback extends ResponseCallback<ResultData<SiteListBean>> {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ String val$isok;
    final /* synthetic */ int val$position;

    SalesOrderOpenAccountCallback(SalesOrderFragment salesOrderFragment, Context context, int i, String str) {
        super(context);
        this.this$0 = salesOrderFragment;
        this.val$position = i;
        this.val$isok = str;
    }

    public void ok(ResultData<SiteListBean> response) throws Exception {
        // Progress is hidden for every response code before branching.
        this.this$0.showProgress(false);
        if (response.getHead().getCode().equals("200")) {
            String msg = "";
            // order_type values other than 0 or 1 leave msg empty, so the dialog shows no text.
            if (this.this$0.order_type == 0) {
                msg = "应收开账成功：现在可以收款过账了";
            } else if (this.this$0.order_type == 1) {
                msg = "应付开账成功：现在可以付款过账了";
            }
            HintOneDialog dialog = new HintOneDialog(this.this$0.getActivity(), msg, "", "", "知道了");
            dialog.show();
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                this.this$0.openAccountOKHint(this.val$position, this.val$isok);
            });
        } else {
            NToast.shortToast(this.this$0.getActivity(), response.getHead().getMsg());
        }
    }
}
