package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;

    class SalesOrderRefreshListCallback implements ResultCallBack {
        final SalesOrderFragment fragment;

        SalesOrderRefreshListCallback(SalesOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(int last, String url) {
            // Any success reloads the list from page 1. The response body is not read.
            this.fragment.pageNo = 1;
            this.fragment.refreshOrLoadmore(true);
        }

        @Override
        public void onFail(String code) {
        }

        @Override
        public void onError(int state, String code) {
        }
    }
