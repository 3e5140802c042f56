package com.melsania.buy.youmaimai.utils;

import android.os.Build;

import java.util.UUID;

/** Device id sent at login; built from hardware facts, so it needs no phone permission. */
public class GetIMEI {

    public static String getDeviceID() {
        String hw = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10 + Build.DEVICE.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        return new UUID(hw.hashCode(), (Build.FINGERPRINT + Build.HARDWARE).hashCode()).toString();
    }
}
