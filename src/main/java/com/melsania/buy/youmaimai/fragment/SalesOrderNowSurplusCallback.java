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
    final SalesOrderFragment fragment;
    final int position;

    SalesOrderNowSurplusCallback(SalesOrderFragment fragment, Context context, int position) {
        super(context);
        this.fragment = fragment;
        this.position = position;
    }

    public void ok(GetNowSurplusBean response) throws Exception {
        if (response.getHead().getCode().equals("200")) {
            this.fragment.ireceivableBalanceHint(this.position, response.getBody().getNow_surplus());
        } else if (response.getHead().getCode().equals("201")) {
            NToast.shortToast(this.fragment.getActivity(), response.getHead().getMsg());
        }
    }
}
