// Stand-in for the Baidu ASR demo core (not a published artifact): checks the recognition setup and
// posts itself to the handler as message 100.
package com.baidu.aip.asrwakeup3.core.mini;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.util.Map;

public class AutoCheck {
    private final Context context;
    private final Handler handler;
    private String errorMessage = "";

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
    }

    public void checkAsr(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            sb.append("RECORD_AUDIO permission not granted\n");
        }
        sb.append("no speech recognition service available");
        synchronized (this) {
            errorMessage = sb.toString();
        }
        handler.obtainMessage(100, this).sendToTarget();
    }

    public synchronized String obtainErrorMessage() {
        return errorMessage;
    }
}
