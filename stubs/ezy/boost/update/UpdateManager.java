// Stand-in for czy1121 update (not served on Maven Central). check() runs the caller's checker and
// parser; nothing can be downloaded or installed here, so it always ends reporting no update (logged).
package ezy.boost.update;

import android.content.Context;
import android.util.Log;

public class UpdateManager {
    private static final String TAG = "ezy.update";
    private static volatile boolean wifiOnly = true;

    public static void setWifiOnly(boolean wifiOnly) {
        UpdateManager.wifiOnly = wifiOnly;
    }

    public static Builder create(Context context) {
        return new Builder();
    }

    public static class Builder {
        private IUpdateChecker checker;
        private IUpdateParser parser;
        private String url;
        private int notifyId;

        public Builder setChecker(IUpdateChecker checker) { this.checker = checker; return this; }
        public Builder setParser(IUpdateParser parser) { this.parser = parser; return this; }
        public Builder setUrl(String url) { this.url = url; return this; }
        public Builder setNotifyId(int notifyId) { this.notifyId = notifyId; return this; }

        public void check() {
            if (checker == null || parser == null) {
                Log.i(TAG, "no update: no checker or parser");
                return;
            }
            checker.check(info -> {
                try {
                    UpdateInfo found = parser.parse(info);
                    Log.i(TAG, "no update: " + (found != null && found.hasUpdate
                            ? "version " + found.versionName + " cannot be downloaded here" : "up to date"));
                } catch (Exception e) {
                    Log.i(TAG, "no update: parse failed", e);
                }
            }, url);
        }
    }
}
