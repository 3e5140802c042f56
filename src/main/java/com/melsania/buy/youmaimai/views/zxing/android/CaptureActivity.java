package com.melsania.buy.youmaimai.views.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

/**
 * The scanner screen. It scans through the zbar scanner and returns the text to its caller as the
 * extra "codedContent" (RESULT_OK); with no text it returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    private boolean scanning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scanning = true;
        QrManager.getInstance().init(new QrConfig.Builder().create()).startScan(this, result -> {
            scanning = false;
            setResult(RESULT_OK, new Intent().putExtra("codedContent", result));
            finish();
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the scanner without a result.
        if (scanning) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
