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
    final SalesOrderFragment fragment;
    final String isok;
    final int position;

    SalesOrderOpenAccountCallback(SalesOrderFragment fragment, Context context, int position, String isok) {
        super(context);
        this.fragment = fragment;
        this.position = position;
        this.isok = isok;
    }

    public void ok(ResultData<SiteListBean> response) throws Exception {
        // Progress is hidden for every response code before branching.
        this.fragment.showProgress(false);
        if (response.getHead().getCode().equals("200")) {
            String msg = "";
            // order_type values other than 0 or 1 leave msg empty, so the dialog shows no text.
            if (this.fragment.order_type == 0) {
                msg = "应收开账成功：现在可以收款过账了";
            } else if (this.fragment.order_type == 1) {
                msg = "应付开账成功：现在可以付款过账了";
            }
            HintOneDialog dialog = new HintOneDialog(this.fragment.getActivity(), msg, "", "", "知道了");
            dialog.show();
            dialog.setOnDialogClick(() -> {
                dialog.dismiss();
                this.fragment.openAccountOKHint(this.position, this.isok);
            });
        } else {
            NToast.shortToast(this.fragment.getActivity(), response.getHead().getMsg());
        }
    }
}
