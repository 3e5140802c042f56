package com.melsania.buy.youmaimai.base.printer;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.utils.NToast;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.BluetoothUtil;
import com.melsania.buy.youmaimai.views.myDialog.ProgressHUD;

import java.io.IOException;

/**
 * The printer connection of the print base classes in this package: the steps of
 * BasePrint1Activity (ConnectBluetoothTask, connectPrint, the progress HUD), shared by the
 * activity and fragment bases that cannot extend it.
 */
class PrinterLink {
    /** The print screen: its (overridable) progress display. */
    interface Screen {
        void showProgress(boolean show);

        void showProgressWithMsg(boolean show, String msg);
    }

    /** Runs on the connecting thread with the open socket. */
    interface Job {
        void run(BluetoothSocket socket) throws Exception;
    }

    interface OnDevice {
        void connect(BluetoothDevice device);
    }

    private final Screen screen;
    private BluetoothSocket socket;
    private AsyncTask<BluetoothDevice, Void, BluetoothSocket> task;
    private ProgressHUD progressHUD;

    PrinterLink(Screen screen) {
        this.screen = screen;
    }

    /** Connects to device off the main thread and runs job there; with Bluetooth off the user is asked to turn it on. */
    void connect(Activity activity, BluetoothDevice device, Job job) {
        if (!BluetoothUtil.isBluetoothOn()) {
            BluetoothUtil.openBluetooth(activity);
        } else if (device != null) {
            task = new ConnectTask(activity.getApplicationContext(), job).execute(device);
        }
    }

    /**
     * Hands each paired device named like the saved printer ("blueToothName") to onDevice. With no
     * printer saved openSettings runs; with Bluetooth off the user is asked to turn it on.
     */
    static void forSavedPrinter(Activity activity, Runnable openSettings, OnDevice onDevice) {
        if (!BluetoothUtil.isBluetoothOn()) {
            BluetoothUtil.openBluetooth(activity);
            return;
        }
        String name = SpUtil.getString(activity, "blueToothName");
        if (TextUtils.isEmpty(name)) {
            openSettings.run();
            return;
        }
        for (BluetoothDevice device : BluetoothUtil.getPairedDevices()) {
            if (name.equals(device.getName())) {
                onDevice.connect(device);
            }
        }
    }

    void progress(Activity activity, boolean show, String msg) {
        if (show) {
            if (progressHUD == null) {
                progressHUD = ProgressHUD.show(activity, msg, false);
            } else {
                progressHUD.show();
            }
        } else if (progressHUD != null) {
            progressHUD.dismiss();
        }
    }

    /**
     * Cancels a pending connect (its socket is closed once it connects) and hides its progress,
     * which a task cancelled before it finished does not reach; then closes the socket.
     */
    synchronized void close() {
        if (task != null) {
            if (task.getStatus() != AsyncTask.Status.FINISHED) {
                screen.showProgress(false);
            }
            task.cancel(true);
            task = null;
        }
        closeSocket();
    }

    private synchronized void closeSocket() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            socket = null;
        }
    }

    private class ConnectTask extends AsyncTask<BluetoothDevice, Void, BluetoothSocket> {
        private final Context context;
        private final Job job;

        ConnectTask(Context context, Job job) {
            this.context = context;
            this.job = job;
        }

        @Override
        protected void onPreExecute() {
            screen.showProgressWithMsg(true, "请稍候...");
        }

        @Override
        protected BluetoothSocket doInBackground(BluetoothDevice... devices) {
            closeSocket();
            try {
                BluetoothSocket connected = BluetoothUtil.connectDevice(devices[0]);
                synchronized (PrinterLink.this) {
                    if (isCancelled()) {
                        connected.close();
                        return null;
                    }
                    socket = connected;
                }
                job.run(connected);
            } catch (Exception e) {
                NToast.backgroundThreadShortToast(context, "请检查打印机状态");
            }
            return socket;
        }

        @Override
        protected void onPostExecute(BluetoothSocket bluetoothSocket) {
            screen.showProgress(false);
        }
    }
}
