package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.NToast;

/**
 * Only "200" resets to page 1 and refreshes. "201" only shows the message, and any other code is
 * silently ignored.
 */
class SalesOrderLogisticsCallback extends ResponseCallback<Response> {
    final SalesOrderFragment fragment;

    SalesOrderLogisticsCallback(SalesOrderFragment salesOrderFragment, Context context) {
        super(context);
        this.fragment = salesOrderFragment;
    }

    @Override
    public void ok(Response response) throws Exception {
        if (response.getHead().getCode().equals("200")) {
            NToast.shortToast(this.fragment.getActivity(), response.getHead().getMsg());
            this.fragment.pageNo = 1;
            this.fragment.refreshOrLoadmore(true);
        } else if (response.getHead().getCode().equals("201")) {
            NToast.shortToast(this.fragment.getActivity(), response.getHead().getMsg());
        }
    }
}
