package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.IOException;

/**
 * On success the list reloads from the first page. Any other code only shows the server message.
 */
class SalesOrderReloadCallback implements GetCallBack {
    final SalesOrderFragment fragment;

    SalesOrderReloadCallback(SalesOrderFragment salesOrderFragment) {
        this.fragment = salesOrderFragment;
    }

    @Override
    public void onSuccess(String response) {
        try {
            Response bean = JsonUtils.fromJson(response, Response.class);
            if ("200".equals(bean.getHead().getCode())) {
                NToast.shortToast(this.fragment.getActivity(), bean.getHead().getMsg());
                // Resetting pageNo before refreshOrLoadmore(true) makes the reload begin at page 1
                // instead of the next page.
                this.fragment.pageNo = 1;
                this.fragment.refreshOrLoadmore(true);
                return;
            }
            NToast.shortToast(this.fragment.getActivity(), bean.getHead().getMsg());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String err_msg) {
        Toast.makeText(this.fragment.getActivity(), "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u5019\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
    }
}
