package com.melsania.buy.youmaimai.utils;

/** Guards against double taps: true when the previous accepted tap was too recent. */
public class NoDoubleClickUtils {
    private static long lastClick;
    private static long lastClickOneS;

    /** True when less than 500 ms passed since the last accepted tap. */
    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClick < 500) {
            return true;
        }
        lastClick = now;
        return false;
    }

    /** True when less than 1 s passed since the last accepted tap. */
    public static synchronized boolean isFastClick_OneS() {
        long now = System.currentTimeMillis();
        if (now - lastClickOneS < 1000) {
            return true;
        }
        lastClickOneS = now;
        return false;
    }
}
