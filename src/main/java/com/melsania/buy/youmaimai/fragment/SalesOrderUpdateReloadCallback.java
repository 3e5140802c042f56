package com.melsania.buy.youmaimai.fragment;

import android.widget.Toast;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.PublicUpdateDataReturn;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.IOException;

class SalesOrderUpdateReloadCallback implements GetCallBack {
    final SalesOrderFragment fragment;

    SalesOrderUpdateReloadCallback(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String json) {
        LogUtils.d(SalesOrderFragment.TAG, "----response:" + json);
        try {
            PublicUpdateDataReturn backBean = JsonUtils.fromJson(json, PublicUpdateDataReturn.class);
            if (backBean != null) {
                // On "200" the list is reloaded from page 1. pageNo is reset and mDatas cleared
                // before refreshOrLoadmore(true), so stale rows are not mixed with the fresh first
                // page.
                if (backBean.getHead().getCode().equals("200")) {
                    NToast.shortToast(fragment.getActivity(), backBean.getHead().getMsg());
                    fragment.pageNo = 1;
                    fragment.mDatas.clear();
                    fragment.refreshOrLoadmore(true);
                } else {
                    NToast.shortToast(fragment.getActivity(), backBean.getHead().getMsg());
                }
            }
        } catch (IOException e) {
            // A parse failure is only printed; the list is left as it was.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String msg) {
        // Only a network error message is shown; no progress indicator is touched here.
        LogUtils.d("ymm", "onFailure: " + msg);
        Toast.makeText(fragment.getActivity(), "网络错误，请稍候重试", Toast.LENGTH_SHORT).show();
    }
}
