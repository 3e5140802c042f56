package com.melsania.buy.youmaimai.utils;

import android.util.Base64;

public class BASE64Utils {

    /** Base64 text of the bytes (no line breaks). */
    public static String baseEnCode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
