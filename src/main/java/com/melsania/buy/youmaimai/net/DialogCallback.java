package com.melsania.buy.youmaimai.net;

import android.app.Activity;

import com.melsania.buy.youmaimai.utils.JsonCallback;

/** JsonCallback made for a screen (OkGo style: onSuccess/onError take a Response). */
public abstract class DialogCallback<T> extends JsonCallback<T> {
    public DialogCallback(Activity activity) {
        super(activity);
    }
}
