package com.melsania.buy.youmaimai.utils;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;

import org.json.JSONObject;

/**
 * On head code 200 the body text is put in rawData and call() runs; another code shows the head
 * msg; a failed call runs onNetError().
 */
public abstract class SimpleCallBack extends ResponseCallback<String> {
    protected String rawData;

    public SimpleCallBack(Context context) {
        super(context);
    }

    protected abstract void call();

    protected void onNetError() {
    }

    @Override
    public void ok(String json) throws Exception {
        JSONObject object = new JSONObject(json);
        JSONObject head = object.getJSONObject("head");
        if (head.optInt("code") == 200) {
            rawData = object.optString("body", "[]");
            call();
        } else if (context != null) {
            NToast.shortToast(context, head.optString("msg"));
        }
    }

    @Override
    public void onError(String msg) {
        onNetError();
    }
}
