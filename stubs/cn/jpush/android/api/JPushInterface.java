// Stand-in for JPush (not served on Maven Central): keeps the device alias; answers at once (code 0).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static volatile String alias = "";

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = alias == null ? "" : alias;
        if (callback != null) callback.gotResult(0, JPushInterface.alias, null);
    }
}
