package com.melsania.buy.youmaimai.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Screens registered under a name, so one screen can close another or all of them. */
public class ActivityTaskManager {
    private static ActivityTaskManager instance;
    private final Map<String, Activity> activities = new LinkedHashMap<>();

    public static synchronized ActivityTaskManager getInstance() {
        if (instance == null) {
            instance = new ActivityTaskManager();
        }
        return instance;
    }

    public void putActivity(String name, Activity activity) {
        activities.put(name, activity);
    }

    /** Forgets the screen registered under name and finishes it if it still runs. */
    public void removeActivity(String name) {
        Activity activity = activities.remove(name);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Finishes every registered screen. */
    public void closeAllActivity() {
        List<Activity> list = new ArrayList<>(activities.values());
        activities.clear();
        for (Activity a : list) {
            if (a != null && !a.isFinishing()) {
                a.finish();
            }
        }
    }
}
