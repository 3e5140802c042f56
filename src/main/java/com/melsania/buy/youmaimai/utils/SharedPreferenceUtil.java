package com.melsania.buy.youmaimai.utils;

import android.content.Context;

/** Older helper on the app's preferences file (the one SpUtil uses). */
public class SharedPreferenceUtil {

    public static void remove(Context context, String key) {
        context.getApplicationContext().getSharedPreferences(SpUtil.FILE_NAME, Context.MODE_PRIVATE)
                .edit().remove(key).apply();
    }
}
