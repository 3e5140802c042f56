// Stand-in for the Baidu ASR demo core (not a published artifact): the handler log lines go to.
package com.baidu.aip.asrwakeup3.core.util;

import android.os.Handler;

public class MyLogger {
    private static Handler handler;

    public static void setHandler(Handler handler) {
        MyLogger.handler = handler;
    }
}
