package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.Response;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.IOException;

/**
 * Shows the server message whatever the code returned, and nothing in the fragment changes. A
 * network failure shows a fixed toast, and parse errors are only logged.
 */
class SalesOrderMessageCallback implements GetCallBack {
    final SalesOrderFragment fragment;

    SalesOrderMessageCallback(SalesOrderFragment salesOrderFragment) {
        this.fragment = salesOrderFragment;
    }

    @Override
    public void onSuccess(String response) {
        try {
            Response bean = JsonUtils.fromJson(response, Response.class);
            if ("200".equals(bean.getHead().getCode())) {
                NToast.shortToast(this.fragment.getActivity(), bean.getHead().getMsg());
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
