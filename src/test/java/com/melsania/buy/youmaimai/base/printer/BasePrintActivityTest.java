package com.melsania.buy.youmaimai.base.printer;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Looper;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.transfersheet.TransfeInfoBean;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.UUID;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** A print job on the saved Bluetooth printer: the ESC/POS bytes reach the socket. */
@RunWith(RobolectricTestRunner.class)
public class BasePrintActivityTest {

    /** A print screen that prints one fund transfer sheet when the printer is connected. */
    public static class TransferPrintScreen extends BasePrintActivity {
        static volatile boolean printed;

        @Override
        public void onConnected(BluetoothSocket socket, int taskType) {
            TransfeInfoBean sheet = new TransfeInfoBean();
            sheet.setOrderId("ZZ-1");
            sheet.setPrice("12.50");
            sheet.setOut_account_name("现金");
            PrintUtilTest.printTransfeOrder(socket, sheet);
            PrintUtilTest.printClose();
            printed = true;
        }
    }

    @Test
    public void connectPrintSendsTheDocumentToTheSavedPrinter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-58");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        SpUtil.putString(app, "blueToothName", "GP-58");
        // Robolectric hands out one socket per device class, so this is the one the screen gets.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.randomUUID());
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread reader = drain(shadowOf(socket).getOutputStreamSink(), received);

        ActivityController<TransferPrintScreen> controller = Robolectric.buildActivity(TransferPrintScreen.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().connectPrint();

        long end = System.currentTimeMillis() + 10_000;
        while (!TransferPrintScreen.printed) {
            if (System.currentTimeMillis() > end) {
                fail("nothing printed within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        socket.getOutputStream().close(); // the printer side then reads to the end
        reader.join(5_000);
        byte[] bytes = received.toByteArray();
        assertArrayEquals(new byte[]{0x1B, 0x40}, new byte[]{bytes[0], bytes[1]});
        String text = new String(bytes, Charset.forName("GBK"));
        assertTrue(text, text.contains("转账单"));
        assertTrue(text, text.contains("单号：ZZ-1"));
        assertTrue(text, text.contains("金额：12.50"));
    }

    /** Copies what reaches the printer side of the socket. */
    private static Thread drain(InputStream in, ByteArrayOutputStream out) {
        Thread thread = new Thread(() -> {
            byte[] chunk = new byte[512];
            try {
                for (int n; (n = in.read(chunk)) > 0; ) {
                    synchronized (out) {
                        out.write(chunk, 0, n);
                    }
                }
            } catch (IOException e) {
                // the writing side went away
            }
        });
        thread.start();
        return thread;
    }
}
