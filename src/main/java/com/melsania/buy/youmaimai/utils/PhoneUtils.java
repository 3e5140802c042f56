package com.melsania.buy.youmaimai.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.lang.reflect.Method;

/** Phone calls, contacts and device facts. */
public class PhoneUtils {

    /** Opens the dialer with the number filled in. */
    public static void callPhone(Context context, String phone) {
        if (TextUtils.isEmpty(phone)) {
            NToast.shortToast(context, "暂无电话号码");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the system "new contact" screen with name and number filled in. */
    public static void savePhone(Context context, String name, String phone) {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Maker and model of the device, e.g. "HUAWEI ELS-AN00". */
    public static String getDeviceType() {
        return Build.BRAND + " " + Build.MODEL;
    }

    /** Whether the system is HarmonyOS. */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Object brand = buildEx.getMethod("getOsBrand").invoke(null);
            return "harmony".equalsIgnoreCase(String.valueOf(brand));
        } catch (Throwable e) {
            return false;
        }
    }

    /** Major HarmonyOS version, -1 when unknown. */
    public static int getHarmonyVersion() {
        try {
            Class<?> props = Class.forName("android.os.SystemProperties");
            Method get = props.getMethod("get", String.class);
            String v = (String) get.invoke(null, "hw_sc.build.platform.version");
            if (TextUtils.isEmpty(v)) {
                return -1;
            }
            return Integer.parseInt(v.split("\\.")[0]);
        } catch (Throwable e) {
            return -1;
        }
    }
}
