/*
 * A ResultCallBack that ignores every outcome, so a request given it has no UI follow-up; the held
 * fragment is not used.
 */
package com.melsania.buy.youmaimai.fragment;

import com.melsania.buy.youmaimai.interfaces.ResultCallBack;

class EmptyCallBack implements ResultCallBack {
    final SalesOrderFragment fragment;

    EmptyCallBack(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSuccess(int code, String msg) {

    }

    @Override
    public void onError(int code, String msg) {

    }
}
