package com.melsania.buy.youmaimai.utils;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;

/** Gets the whole answer text in onSuccess(String); subclasses override it. */
public class HttpRequestCallback extends ResponseCallback<String> {

    public HttpRequestCallback() {
        super(null);
    }

    @Override
    public void ok(String json) {
        onSuccess(json);
    }

    @Override
    public void onSuccess(String json_data) {
    }
}
