package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;

    class SalesOrderUnlinkCallback implements ResultCallBack {
        final SalesOrderFragment fragment;

        SalesOrderUnlinkCallback(SalesOrderFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(int requestCode, String data) {
            // After unlinking, the list reloads from page 1, the same reset that pull-to-refresh
            // does.
            this.fragment.toast("解除关联成功");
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
