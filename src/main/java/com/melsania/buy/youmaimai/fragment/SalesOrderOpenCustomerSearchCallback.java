package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;
import com.melsania.buy.youmaimai.ui.order.activity.SearchCustomeActivity;

/**
 * Opens customer search only when the callback reports success. Error and failure are ignored.
 */
class SalesOrderOpenCustomerSearchCallback implements ResultCallBack {
    final SalesOrderFragment fragment;

    SalesOrderOpenCustomerSearchCallback(SalesOrderFragment salesOrderFragment) {
        this.fragment = salesOrderFragment;
    }

    @Override
    public void onSuccess(int code, String response) {
        SearchCustomeActivity.start(this.fragment.getActivity());
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onFail(String errorMsg) {
    }
}
