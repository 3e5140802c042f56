package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;

    class SalesOrderRefreshListCallback implements ResultCallBack {
        final SalesOrderFragment fragment;

        SalesOrderRefreshListCallback(SalesOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(int requestCode, String data) {
            // Any success reloads the list from page 1. The response body is not read.
            this.fragment.pageNo = 1;
            this.fragment.refreshOrLoadmore(true);
        }

        @Override
        public void onFail(String errorMsg) {
        }

        @Override
        public void onError(int requestCode, String errorMsg) {
        }
    }
