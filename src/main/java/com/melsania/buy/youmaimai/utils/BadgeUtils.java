package com.melsania.buy.youmaimai.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/** The app icon's unread badge. */
public class BadgeUtils {
    private static final BadgeUtils INSTANCE = new BadgeUtils();

    public static BadgeUtils getInstance() {
        return INSTANCE;
    }

    /** Removes the badge: clears the app's notifications and sets the launcher count to 0. */
    public void clear(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", 0);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcherClass(context));
        context.sendBroadcast(intent);
    }

    private static String launcherClass(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch == null || launch.getComponent() == null ? "" : launch.getComponent().getClassName();
    }
}
