package com.melsania.buy.youmaimai.utils;

import android.util.Log;

/** Logcat helpers; the one-argument forms log under the tag "ymm". */
public class LogUtils {
    private static final String TAG = "ymm";
    private static final int CHUNK = 3000;

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(Object msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Logs a long text in pieces, since logcat cuts long lines. */
    public static void debugLongInfo(Object msg) {
        String s = String.valueOf(msg);
        for (int i = 0; i < s.length(); i += CHUNK) {
            Log.d(TAG, s.substring(i, Math.min(s.length(), i + CHUNK)));
        }
    }
}
