package com.melsania.buy.youmaimai.fragment;

import android.text.TextUtils;
import android.view.View;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.IOException;

/**
 * Loads the classification list for the sort bar; orderType decides whether an empty result also
 * reloads the orders.
 */
class SalesOrderClassificationCallback implements GetCallBack {
    final SalesOrderFragment fragment;
    final String orderType;

    SalesOrderClassificationCallback(SalesOrderFragment fragment, String orderType) {
        this.fragment = fragment;
        this.orderType = orderType;
    }

    @Override
    public void onSuccess(String backMsg) {
        try {
            GetshowDimensionBean mGetshowDimensionBean = JsonUtils.fromJson(backMsg, GetshowDimensionBean.class);
            if (mGetshowDimensionBean != null) {
                if (mGetshowDimensionBean.getHead().getCode().equals("200")) {
                    this.fragment.customerListDatas = mGetshowDimensionBean.getBody().getDatas();
                    // An empty list clears the customerId filter and hides rv_sort.
                    if (this.fragment.customerListDatas.size() == 0) {
                        this.fragment.customerId = "";
                        this.fragment.rv_sort.setVisibility(View.GONE);
                        // Only the "orderType" caller reloads from page 1 here; other callers get
                        // no refresh.
                        if (TextUtils.equals("orderType", this.orderType)) {
                            this.fragment.pageNo = 1;
                            this.fragment.refreshOrLoadmore(true);
                            return;
                        }
                        return;
                    }
                    this.fragment.rv_sort.setVisibility(View.VISIBLE);
                    this.fragment.setCustomerClassificationAdapter(this.fragment.customerListDatas, this.orderType);
                    return;
                }
                // A non-200 head shows the server message; a null bean does nothing.
                NToast.shortToast(this.fragment.getActivity(), mGetshowDimensionBean.getHead().getMsg());
            }
        } catch (IOException e) {
            LogUtils.d("ymm", e.getMessage());
        }
    }

    @Override
    public void onFailure(String msg) {
        LogUtils.d("ymm", msg);
    }
}
