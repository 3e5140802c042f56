package com.melsania.buy.youmaimai.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens of one multi-step flow. Each step registers itself; finishActivity() closes all of them
 * once the flow is done. clearAllActivity() only forgets them.
 */
public class ActivityStackManager {
    private static final List<Activity> STACK = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (activity != null && !STACK.contains(activity)) {
            STACK.add(activity);
        }
    }

    /** Finishes every registered screen and empties the stack. */
    public static void finishActivity() {
        List<Activity> copy = new ArrayList<>(STACK);
        STACK.clear();
        for (Activity a : copy) {
            if (!a.isFinishing()) {
                a.finish();
            }
        }
    }

    public static void clearAllActivity() {
        STACK.clear();
    }
}
