/*
 * Handles the customer-list response by showing the server's head message as a short toast; the
 * body is never read.
 */
package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;
import com.melsania.buy.youmaimai.model.javabean.GetCustomerListBean;
import com.melsania.buy.youmaimai.utils.NToast;

class CustomerListCallback extends ResponseCallback<GetCustomerListBean> {
    final SalesOrderFragment fragment;

    @Override
    public void ok(GetCustomerListBean getcustomerlistbean) throws Exception {
        // Both branches show the same message, so success and failure differ only in its text; a
        // null code would throw here.
        if (getcustomerlistbean.getHead().getCode().equals("200")) {
            NToast.shortToast(fragment.getActivity(), getcustomerlistbean.getHead().getMsg());
        } else {
            NToast.shortToast(fragment.getActivity(), getcustomerlistbean.getHead().getMsg());
        }
    }

    CustomerListCallback(SalesOrderFragment salesorderfragment, Context context) {
        super(context);
        fragment = salesorderfragment;
    }
}
