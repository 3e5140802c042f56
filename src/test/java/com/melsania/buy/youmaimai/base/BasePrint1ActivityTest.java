package com.melsania.buy.youmaimai.base;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;

import com.melsania.buy.youmaimai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashSet;
import java.util.Set;

import static com.melsania.buy.youmaimai.TestSupport.await;
import static com.melsania.buy.youmaimai.TestSupport.savedPrinterSocket;
import static com.melsania.buy.youmaimai.TestSupport.setAppStatusNormal;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A print screen on the older print base: connecting to the saved Bluetooth printer. */
@RunWith(RobolectricTestRunner.class)
public class BasePrint1ActivityTest {

    /** A print screen with no content of its own. */
    public static class PrintScreen extends BasePrint1Activity {
        static volatile boolean connected;

        @Override
        protected int initView(Bundle savedInstanceState) {
            return 0;
        }

        @Override
        protected void initListener() {
        }

        @Override
        protected void initData() {
        }

        @Override
        public void onConnected(BluetoothSocket socket, int taskType) {
            connected = true;
        }
    }

    @Test
    public void aConnectCancelledByLeavingTheScreenLeavesNoProgressOnReturn() throws Exception {
        setAppStatusNormal();
        shadowOf(savedPrinterSocket()).blockConnect(); // the printer is slow to answer
        ActivityController<PrintScreen> controller = Robolectric.buildActivity(PrintScreen.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().connectPrint();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        controller.pause().stop().restart().start().resume();
        assertFalse(progress.isShowing());
    }

    @Test
    public void aPairedDeviceWithNoNameDoesNotKeepThePrintFromTheSavedPrinter() throws Exception {
        setAppStatusNormal();
        savedPrinterSocket();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> paired = new LinkedHashSet<>();
        paired.add(adapter.getRemoteDevice("00:11:22:33:44:66")); // its name not known
        paired.addAll(adapter.getBondedDevices());
        shadowOf(adapter).setBondedDevices(paired);
        ActivityController<PrintScreen> controller = Robolectric.buildActivity(PrintScreen.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().connectPrint();
        await("the saved printer connected", () -> PrintScreen.connected);
    }
}
