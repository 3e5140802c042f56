package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.ui.order.bean.GetNowSurplusBean;
import com.melsania.buy.youmaimai.utils.NToast;

/**
 * Surplus lookup for one row. "200" passes now_surplus and position to ireceivableBalanceHint.
 * "201" shows the server message. Any other code is ignored.
 */
class SalesOrderNowSurplusCallback extends ResponseCallback<GetNowSurplusBean> {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ int val$position;

    SalesOrderNowSurplusCallback(SalesOrderFragment salesOrderFragment, Context context, int i) {
        super(context);
        this.this$0 = salesOrderFragment;
        this.val$position = i;
    }

    public void ok(GetNowSurplusBean response) throws Exception {
        if (response.getHead().getCode().equals("200")) {
            this.this$0.ireceivableBalanceHint(this.val$position, response.getBody().getNow_surplus());
        } else if (response.getHead().getCode().equals("201")) {
            NToast.shortToast(this.this$0.getActivity(), response.getHead().getMsg());
        }
    }
}
