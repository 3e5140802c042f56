package com.melsania.buy.youmaimai.utils.zbar;

import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.utils.SpUtil;

import java.util.List;

/** Starts the scan screen (QRTaskActivity) with a configuration and hands its result back. */
public class QrTaskManager {
    private static final QrTaskManager INSTANCE = new QrTaskManager();
    private QrTaskConfig config;
    private OnScanResultCallback resultCallback;

    public interface OnScanResultCallback {
        void onScanSuccess(String result);
    }

    public static QrTaskManager getInstance() {
        return INSTANCE;
    }

    public QrTaskManager init(QrTaskConfig config) {
        this.config = config;
        return this;
    }

    /** Opens the scanner; the text scanned goes to callback. */
    public void startScanTask(Context context, OnScanResultCallback callback) {
        this.resultCallback = callback;
        Intent intent = new Intent(context, QRTaskActivity.class);
        intent.putExtra("extra_this_config", config);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the scanner for a dispatch task: the orders already collected are stored as "newData"
     * (which the scan screen reads and extends) and isManual is passed on.
     */
    public void startScanTask(Context context, List<?> orders, String isManual, OnScanResultCallback callback) {
        SpUtil.putList2(context, "newData", orders);
        this.resultCallback = callback;
        Intent intent = new Intent(context, QRTaskActivity.class);
        intent.putExtra("extra_this_config", config);
        intent.putExtra("isManual", isManual);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public OnScanResultCallback getResultCallback() {
        return resultCallback;
    }
}
