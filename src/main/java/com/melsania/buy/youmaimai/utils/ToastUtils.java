package com.melsania.buy.youmaimai.utils;

import android.content.Context;

/** Toast helpers of older screens; they show through NToast. */
public class ToastUtils {

    public static void shortgmsg(Context context, String msg) {
        NToast.shortToast(context, msg);
    }

    public static void longgmsg(Context context, String msg) {
        NToast.longToast(context, msg);
    }
}
