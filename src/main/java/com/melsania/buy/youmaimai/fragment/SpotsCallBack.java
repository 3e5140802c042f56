package com.melsania.buy.youmaimai.fragment;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;

import okhttp3.Response;

/**
 * The answer parsed into T arrives in onSuccess (OkManager hands over text only, so response is
 * null); onCompleted() follows every answer and every failure.
 */
public abstract class SpotsCallBack<T> extends ResponseCallback<T> {

    public SpotsCallBack() {
        super(null);
    }

    public SpotsCallBack(Context context) {
        super(context);
    }

    public abstract void onSuccess(Response response, T t);

    public void onCompleted() {
    }

    @Override
    public void ok(T data) {
        try {
            onSuccess(null, data);
        } finally {
            onCompleted();
        }
    }

    @Override
    public void onError(String msg) {
        super.onError(msg);
        onCompleted();
    }
}
