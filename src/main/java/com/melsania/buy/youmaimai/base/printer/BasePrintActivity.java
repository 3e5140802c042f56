package com.melsania.buy.youmaimai.base.printer;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PersonSettingActivity;
import com.melsania.buy.youmaimai.base.BasePrint1Activity;

/**
 * Screen that prints on the saved Bluetooth printer: connectPrint() connects and onConnected(socket,
 * TASK_TYPE_PRINT) runs on the connecting thread. The screen sets its own content view.
 */
public abstract class BasePrintActivity extends AppCompatActivity implements PrinterLink.Screen {
    public static final int TASK_TYPE_PRINT = BasePrint1Activity.TASK_TYPE_PRINT;
    private final PrinterLink link = new PrinterLink(this);
    public Context context = this;

    public abstract void onConnected(BluetoothSocket socket, int taskType);

    public void connectDevice(BluetoothDevice device, int taskType) {
        link.connect(this, device, socket -> onConnected(socket, taskType));
    }

    /** Connects to the saved printer; with none saved the print settings open (request 123). */
    public void connectPrint() {
        PrinterLink.forSavedPrinter(this,
                () -> startActivityForResult(new Intent(this, PersonSettingActivity.class), 123),
                device -> connectDevice(device, TASK_TYPE_PRINT));
    }

    public void toast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(boolean flag) {
        showProgressWithMsg(flag, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean flag, String msg) {
        link.progress(this, flag, msg);
    }

    @Override
    protected void onStop() {
        link.close();
        super.onStop();
    }
}
