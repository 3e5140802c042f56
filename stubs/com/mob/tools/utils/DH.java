// Stand-in for MobSDK tools (not served on Maven Central): the running Application.
package com.mob.tools.utils;

import android.app.ActivityThread;
import android.app.Application;

public class DH {
    public static class SyncMtd {
        public static Application getApplication() {
            return ActivityThread.currentApplication();
        }
    }
}
