package com.melsania.buy.youmaimai.base.printer;

import android.app.Dialog;
import android.bluetooth.BluetoothSocket;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.transfersheet.TransfeInfoBean;
import com.melsania.buy.youmaimai.utils.bluetooth.PrintUtilTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

import static com.melsania.buy.youmaimai.TestSupport.await;
import static com.melsania.buy.youmaimai.TestSupport.drain;
import static com.melsania.buy.youmaimai.TestSupport.savedPrinterSocket;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A print job on the saved Bluetooth printer: the ESC/POS bytes reach the socket; a connect cut short by leaving. */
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
        BluetoothSocket socket = savedPrinterSocket();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread reader = drain(shadowOf(socket).getOutputStreamSink(), received);

        ActivityController<TransferPrintScreen> controller = Robolectric.buildActivity(TransferPrintScreen.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().connectPrint();

        await("something printed", () -> TransferPrintScreen.printed);
        socket.getOutputStream().close(); // the printer side then reads to the end
        reader.join(5_000);
        byte[] bytes = received.toByteArray();
        assertArrayEquals(new byte[]{0x1B, 0x40}, new byte[]{bytes[0], bytes[1]});
        String text = new String(bytes, Charset.forName("GBK"));
        assertTrue(text, text.contains("转账单"));
        assertTrue(text, text.contains("单号：ZZ-1"));
        assertTrue(text, text.contains("金额：12.50"));
    }

    @Test
    public void aConnectCancelledByLeavingTheScreenLeavesNoProgressOnReturn() throws Exception {
        shadowOf(savedPrinterSocket()).blockConnect(); // the printer is slow to answer
        ActivityController<TransferPrintScreen> controller = Robolectric.buildActivity(TransferPrintScreen.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().connectPrint();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        controller.pause().stop().restart().start().resume();
        assertFalse(progress.isShowing());
    }
}
