package com.melsania.buy.youmaimai.fragment;

import android.text.TextUtils;

import com.melsania.buy.youmaimai.interfaces.GetCallBack;
import com.melsania.buy.youmaimai.model.javabean.GetshowDimensionBean;
import com.melsania.buy.youmaimai.utils.JsonUtils;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.NToast;

import java.io.IOException;

/**
 * Loads the classification list for the sort bar; val$orderType decides whether an empty result
 * also reloads the orders.
 */
class SalesOrderFragment_3 implements GetCallBack {
    final /* synthetic */ SalesOrderFragment this$0;
    final /* synthetic */ String val$orderType;

    SalesOrderFragment_3(SalesOrderFragment this$0, String orderType) {
        this.this$0 = this$0;
        this.val$orderType = orderType;
    }

    @Override
    public void onSuccess(String backMsg) {
        try {
            GetshowDimensionBean mGetshowDimensionBean = JsonUtils.fromJson(backMsg, GetshowDimensionBean.class);
            if (mGetshowDimensionBean != null) {
                if (mGetshowDimensionBean.getHead().getCode().equals("200")) {
                    this.this$0.customerListDatas = mGetshowDimensionBean.getBody().getDatas();
                    // An empty list clears the customerId filter and hides rv_sort (8 is
                    // View.GONE).
                    if (this.this$0.customerListDatas.size() == 0) {
                        this.this$0.customerId = "";
                        this.this$0.rv_sort.setVisibility(8);
                        // Only the "orderType" caller reloads from page 1 here; other callers get
                        // no refresh.
                        if (TextUtils.equals("orderType", this.val$orderType)) {
                            this.this$0.pageNo = 1;
                            this.this$0.refreshOrLoadmore(true);
                            return;
                        }
                        return;
                    }
                    // 0 is View.VISIBLE.
                    this.this$0.rv_sort.setVisibility(0);
                    this.this$0.setCustomerClassificationAdapter(this.this$0.customerListDatas, this.val$orderType);
                    return;
                }
                // A non-200 head shows the server message; a null bean does nothing.
                NToast.shortToast(this.this$0.getActivity(), mGetshowDimensionBean.getHead().getMsg());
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
