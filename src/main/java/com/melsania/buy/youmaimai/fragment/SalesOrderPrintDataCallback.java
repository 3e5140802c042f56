package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.OrderDetailBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.IOException;

class SalesOrderPrintDataCallback implements GetCallBack {
    final SalesOrderFragment fragment;
    final int position;

    SalesOrderPrintDataCallback(SalesOrderFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    /**
     * Loads order details for printing. print_data and id are set from the body before
     * connectPrint(position) runs.
     */
    @Override
    public void onSuccess(String body) {
        try {
            OrderDetailBean detailBean = JsonUtils.fromJson(body, OrderDetailBean.class);
            if (detailBean != null) {
                if (detailBean.getBody() != null) {
                    fragment.print_data = detailBean.getBody();
                    fragment.id = fragment.print_data.getShortid();
                    fragment.connectPrint(position);
                } else {
                    // A missing body shows the server message, and printing does not start.
                    NToast.shortToast(fragment.getActivity(), detailBean.getHead().getMsg());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        // On failure mDialog is only dismissed and no message is shown.
        fragment.mDialog.dismiss();
    }
}
