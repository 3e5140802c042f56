/*
 * Handles the reply to an account-opening request for one order row. The progress indicator is
 * hidden first on every reply. On head code "200", a one-button dialog announces that receivables
 * (sales) or payables (purchase) are open; dismissing it calls openAccountOKHint with the same
 * position and isOk so the original action can continue. Any other code shows the server's message
 * as a toast.
 */
package com.melsania.buy.youmaimai.ui.book.monthorder;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.base.okhttp.ResultData;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.SiteListBean;
import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.views.myDialog.HintOneDialog;

class OpenAccountCallback extends ResponseCallback<ResultData<SiteListBean>> {
    final NewMonthorderFragment fragment;
    final int position;
    final String isOk;

    OpenAccountCallback(NewMonthorderFragment fragment, Context activity, int position, String isOk) {
        super(activity);
        this.fragment = fragment;
        this.position = position;
        this.isOk = isOk;
    }

    @Override public void ok(ResultData<SiteListBean> resultData) throws Exception {
        fragment.showProgress(false);
        if (resultData.getHead().getCode().equals("200")) {
            // Stays empty when order_type is neither 0 nor 1, so the dialog then shows no hint
            // text.
            String hint = "";
            if (fragment.order_type == 0) {
                hint = "应收开账成功：现在可以收款过账了";
            } else if (fragment.order_type == 1) {
                hint = "应付开账成功：现在可以付款过账了";
            }
            HintOneDialog mHintDialog = new HintOneDialog(fragment.getActivity(), hint, "", "", "知道了");
            mHintDialog.show();
            mHintDialog.setOnDialogClick(() -> {
                mHintDialog.dismiss();
                fragment.openAccountOKHint(position, isOk);
            });
        } else {
            NToast.shortToast(fragment.getActivity(), resultData.getHead().getMsg());
        }
    }
}
