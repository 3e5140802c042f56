/*
 * When the Timer fires, posts to the activity's UI thread and re-runs its onResume to restart
 * scanning, unless the activity is already finishing or destroyed.
 */
package com.melsania.buy.youmaimai.utils.zbar;

import android.os.Build;
import android.support.annotation.RequiresApi;

import java.util.TimerTask;

/**
 * 定时器延迟执行的任务：恢复扫码
 */
class ResumeTask extends TimerTask {
    final QRTaskActivity activity;
    ResumeTask(QRTaskActivity act) {
        activity = act;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void run() {
        activity.runOnUiThread(() -> {
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.onResume();
            }
        });
    }
}
