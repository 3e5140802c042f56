package com.melsania.buy.youmaimai.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.nio.charset.Charset;

/** Base64 of texts and files. */
public class Base64Util {

    public static String encodeToString(String text) {
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    /** The file's content in Base64, or null when it can't be read. */
    public static String encodeBase64File(String path) {
        byte[] bytes = FileUtilcll.file2byte(path);
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static Bitmap base64ToBitmap(String base64) {
        return BitmapUtils.base64ToBitmap(base64);
    }
}
