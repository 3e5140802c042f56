package com.melsania.buy.youmaimai.utils;

import android.content.Context;

import com.melsania.buy.youmaimai.base.okhttp.ResponseCallback;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Response;

/**
 * onResponse(ret, msg, ...): ret is true for head code 200 and msg is then the body text; for any
 * other code ret is false and msg is the head msg; a failed call gives false and the error.
 * OkManager hands over text only, so arg, call and response are null.
 */
public abstract class AgainCallBack extends ResponseCallback<String> {

    public AgainCallBack(Context context) {
        super(context);
    }

    public abstract void onResponse(boolean ret, String msg, Object arg, Call call, Response response);

    @Override
    public void ok(String json) throws Exception {
        JSONObject object = new JSONObject(json);
        JSONObject head = object.getJSONObject("head");
        if (head.optInt("code") == 200) {
            onResponse(true, object.optString("body"), null, null, null);
        } else {
            onResponse(false, head.optString("msg"), null, null, null);
        }
    }

    @Override
    public void onError(String msg) {
        onResponse(false, msg, null, null, null);
    }
}
