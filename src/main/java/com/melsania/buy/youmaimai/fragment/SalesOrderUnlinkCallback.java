package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;

    class SalesOrderUnlinkCallback implements ResultCallBack {
        final SalesOrderFragment fragment;

        SalesOrderUnlinkCallback(SalesOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(int last, String url) {
            // After unlinking, the list reloads from page 1, the same reset that pull-to-refresh
            // does.
            this.fragment.toast("解除关联成功");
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
