/*
 * Receives a successful QR scan started from AddOrderFilterWindow and answers it with a short
 * "scan succeeded" toast in the given activity.
 */
package com.melsania.buy.youmaimai.ui.book.contact;

import android.app.Activity;
import android.widget.Toast;

import cn.bertsir.zbar.QrManager;

class ScanSuccessCallback implements QrManager.OnScanResultCallback {
    final AddOrderFilterWindow window;
    final Activity context;

    ScanSuccessCallback(AddOrderFilterWindow window, Activity context) {
        this.window = window;
        this.context = context;
    }

    @Override
    public void onScanSuccess(String result) {
        Toast.makeText(context, "扫描成功", Toast.LENGTH_SHORT).show();
    }
}
