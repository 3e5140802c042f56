package com.melsania.buy.youmaimai.interfaces;

import java.io.IOException;

import okhttp3.Call;

/** GetCallBack whose success gets the whole answer text as an Object. */
public interface NetCallBack extends GetCallBack {
    void onSuccess(Object o);

    void onFailed(Call call, IOException e);

    @Override
    default void onSuccess(String result) {
        onSuccess((Object) result);
    }

    @Override
    default void onFailure(String msg) {
        onFailed(null, new IOException(msg));
    }
}
