package com.melsania.buy.youmaimai.utils;

import android.content.Context;

import com.lzy.okgo.model.Response;
import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;

/**
 * OkGo-style callback on OkManager: the answer parsed into T arrives as response.body() in
 * onSuccess, a failure as response.getException() in onError.
 */
public abstract class JsonCallback<T> extends ResponseCallback<T> {

    public JsonCallback() {
        super(null);
    }

    public JsonCallback(Context context) {
        super(context);
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        LogUtils.e("JsonCallback", String.valueOf(response.getException()));
    }

    @Override
    public void ok(T data) {
        Response<T> response = new Response<>();
        response.setBody(data);
        onSuccess(response);
    }

    @Override
    public void onError(String msg) {
        Response<T> response = new Response<>();
        response.setException(new Exception(msg));
        onError(response);
    }
}
