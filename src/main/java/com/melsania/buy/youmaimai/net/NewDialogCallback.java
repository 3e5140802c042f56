package com.melsania.buy.youmaimai.net;

import android.app.Activity;

import com.melsania.buy.youmaimai.utils.JsonCallback;

/** Same as DialogCallback; kept under the name its callers use. */
public abstract class NewDialogCallback<T> extends JsonCallback<T> {
    public NewDialogCallback(Activity activity) {
        super(activity);
    }
}
