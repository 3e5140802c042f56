// Stand-in for bertsir zbar (not served on Maven Central): opens the scanner screen (QRActivity) and
// hands its result to the caller's callback.
package cn.bertsir.zbar;

import android.app.Activity;
import android.content.Intent;

public class QrManager {
    public interface OnScanResultCallback {
        void onScanSuccess(String result);
    }

    private static final QrManager INSTANCE = new QrManager();
    private QrConfig config;
    private OnScanResultCallback callback;

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    public void startScan(Activity activity, OnScanResultCallback callback) {
        this.callback = callback;
        Intent intent = new Intent(activity, QRActivity.class);
        intent.putExtra(QRActivity.EXTRA_CONFIG, config);
        activity.startActivity(intent);
    }

    OnScanResultCallback getResultCallback() {
        return callback;
    }
}
