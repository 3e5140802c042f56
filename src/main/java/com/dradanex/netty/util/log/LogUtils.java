package com.dradanex.netty.util.log;

public class LogUtils {

    public static void systemOutLog(String msg) {
        System.out.println("[im] " + msg);
    }
}
