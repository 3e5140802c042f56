package com.melsania.buy.youmaimai.utils;

import android.content.Context;

/** ToastUtils under its other name, with showToast (short toast). */
public class ToastUtil extends ToastUtils {

    public static void showToast(Context context, String msg) {
        NToast.shortToast(context, msg);
    }
}
