package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.IOException;

/**
 * Handles the reply to confirming delivery of the row at position.
 */
class SalesOrderConfirmDeliveryCallback implements GetCallBack {
    final SalesOrderFragment fragment;
    final int position;

    SalesOrderConfirmDeliveryCallback(SalesOrderFragment salesOrderFragment, int position) {
        this.fragment = salesOrderFragment;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        // Hidden first, so the progress indicator goes away on every reply, including one that
        // fails to parse.
        this.fragment.showProgress(false);
        try {
            Response bean = JsonUtils.fromJson(response, Response.class);
            if ("200".equals(bean.getHead().getCode())) {
                NToast.shortToast(this.fragment.getActivity(), bean.getHead().getMsg());
                // The row lives in whichever adapter is showing, so only that one is updated.
                // Code 18 marks the row delivered and posted (the "" is not used), and then
                // orderOverView runs.
                if (this.fragment.isShowQuick) {
                    this.fragment.salesOrderAdapter_Quick.updateItem(this.position, 18, "");
                } else {
                    this.fragment.salesOrderAdapter.updateItem(this.position, 18, "");
                }
                this.fragment.orderOverView();
                return;
            }
            NToast.shortToast(this.fragment.getActivity(), bean.getHead().getMsg());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String err_msg) {
        this.fragment.showProgress(false);
        Toast.makeText(this.fragment.getActivity(), "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
    }
}
