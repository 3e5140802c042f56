package com.melsania.buy.youmaimai.base.printer;

import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.PersonSettingActivity;
import com.melsania.buy.youmaimai.base.BasePrint1Activity;

/**
 * List fragment that prints one row on the saved Bluetooth printer: connectPrint(position)
 * connects and onConnected(socket, position, TASK_TYPE_PRINT) runs on the connecting thread.
 */
public abstract class BasePrintFragment extends Fragment implements PrinterLink.Screen {
    public static final int TASK_TYPE_PRINT = BasePrint1Activity.TASK_TYPE_PRINT;
    private final PrinterLink link = new PrinterLink(this);

    public abstract void onConnected(BluetoothSocket socket, int taskType);

    public abstract void onConnected(BluetoothSocket socket, int position, int taskType);

    /** Connects to the saved printer for row position; with none saved the print settings open (request 123). */
    public void connectPrint(int position) {
        PrinterLink.forSavedPrinter(getActivity(),
                () -> startActivityForResult(new Intent(getActivity(), PersonSettingActivity.class), 123),
                device -> link.connect(getActivity(), device, socket -> onConnected(socket, position, TASK_TYPE_PRINT)));
    }

    public void toast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void toast(int resId) {
        toast(getString(resId));
    }

    public void showToast(String msg) {
        toast(msg);
    }

    public void ShowToast(String msg) {
        toast(msg);
    }

    /** A network or Bluetooth ticket printer; null while none is connected. */
    public interface TicketPrinter {
        boolean isNetOrBluetoothPrinter();

        void print(String text);
    }

    protected TicketPrinter printer;

    /** Prints an order ticket: time, site, order number, buyer, address, phone, goods and total. */
    public void printText(String time, String site, String orderNumber, String buyer, String address, String phone,
                          String goods, String total) {
        printer.print(site + "\n" + time + "\n订单号: " + orderNumber + "\n客户: " + buyer + "\n地址: " + address
                + "\n电话: " + phone + "\n" + goods + "\n合计: " + total + "\n");
    }

    @Override
    public void showProgress(boolean flag) {
        showProgressWithMsg(flag, getString(R.string.loading));
    }

    @Override
    public void showProgressWithMsg(boolean flag, String msg) {
        if (getActivity() != null) {
            link.progress(getActivity(), flag, msg);
        }
    }

    @Override
    public void onStop() {
        link.close();
        super.onStop();
    }
}
