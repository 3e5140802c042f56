package com.melsania.buy.youmaimai.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;

/**
 * Scan entry of the truck task orders: scans an order code and opens that order's detail as a
 * task order. Without a result (scan cancelled) it just closes.
 */
public class ZxingActivity extends Activity {
    /** Set once the scanner has covered this screen; coming back then means the scan is over. */
    private boolean scannerShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QrManager.getInstance().init(new QrConfig.Builder().create()).startScan(this, result -> {
            Intent intent = new Intent(this, OrderDetailActivity.class);
            intent.putExtra("id", result);
            intent.putExtra("task", "1");
            intent.putExtra("order_type", 0);
            startActivity(intent);
            finish();
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        scannerShown = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (scannerShown) finish();
    }
}
