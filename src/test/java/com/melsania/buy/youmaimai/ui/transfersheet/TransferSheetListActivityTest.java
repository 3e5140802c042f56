package com.melsania.buy.youmaimai.ui.transfersheet;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;
import com.melsania.buy.youmaimai.base.AppStatusManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fund transfer sheets (J70): the list of transfers between own accounts, posting, the paid-feature lock. */
@RunWith(RobolectricTestRunner.class)
public class TransferSheetListActivityTest {
    private static final String OK = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},";
    private static final String SHEET = "{\"id\":\"zz7\",\"orderId\":\"ZZ20261214001\",\"out_account_name\":\"现金\","
            + "\"in_account_name\":\"工商银行\",\"price\":\"1250.50\",\"list_time\":\"2026-12-14\","
            + "\"add_person_name\":\"张三\",\"remarks\":\"存现\",\"print_num\":\"0\",\"is_posting\":\"0\"}";
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        AppStatusManager.getInstance().setAppStatus(1);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        ApiServer.answer("getTransfeDocumentsList", OK + "\"body\":{\"datas\":[" + SHEET + "]}}");
        ApiServer.answer("ConfirmTransfeDocuments", OK + "\"body\":{}}");
    }

    /** Lets ButterKnife's click debouncer re-enable clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private RecyclerView openList(TransferSheetListActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1 && ApiServer.last("getTransfeDocumentsList") != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static Dialog hint() {
        await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        return ShadowDialog.getLatestDialog();
    }

    private TransferSheetListActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        TransferSheetListActivity.start(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(TransferSheetListActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTransfersWithAccountsAndAmountAndOpensOne() {
        TransferSheetListActivity a = open();
        RecyclerView list = openList(a);
        assertTrue(shows(list, "转出账户:现金"));
        assertTrue(shows(list, "转入账户:工商银行"));
        assertTrue(shows(list, "1250.50"));
        String sent = ApiServer.last("getTransfeDocumentsList").body;
        assertTrue(sent, sent.contains("\"owner_id\":\"o1\"") && sent.contains("\"page\":1"));

        list.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TransferSheetDeailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.toUri(0), next.toUri(0).contains("zz7"));
    }

    @Test
    public void postingIsLockedUntilTheServerSaysTheFeatureIsPaid() {
        ApiServer.answer("checkErpAndPlatPower", OK + "\"body\":{\"erp_status\":\"0\",\"plat_status\":\"0\"}}");
        TransferSheetListActivity a = open();
        RecyclerView list = openList(a);
        list.getChildAt(0).findViewById(R.id.posting_img).performClick();
        Dialog lock = hint();
        assertTrue(shows(lock.getWindow().getDecorView(), "当前功能未开通"));
        lock.findViewById(R.id.right_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(GnPaymentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(ApiServer.last("ConfirmTransfeDocuments"));
    }

    @Test
    public void postingAPaidSheetSendsItsIdToTheServer() {
        ApiServer.answer("checkErpAndPlatPower", OK + "\"body\":{\"erp_status\":\"1\",\"plat_status\":\"1\"}}");
        TransferSheetListActivity a = open();
        RecyclerView list = openList(a);
        list.getChildAt(0).findViewById(R.id.posting_img).performClick();
        Dialog confirm = hint();
        assertTrue(shows(confirm.getWindow().getDecorView(), "立即过账"));
        confirm.findViewById(R.id.right_tv).performClick();
        await(() -> ApiServer.last("ConfirmTransfeDocuments") != null);
        assertTrue(ApiServer.last("ConfirmTransfeDocuments").body.contains("\"id\":\"zz7\""));
    }

    /** J61: the print button prints the sheet the server returns on the saved Bluetooth printer. */
    @Test
    public void printingASheetSendsItsTicketToTheSavedPrinter() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-58");
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        SpUtil.putString(app, "blueToothName", "GP-58");
        // Robolectric hands out one socket per device, so this is the one the screen gets.
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.randomUUID());
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread reader = drain(shadowOf(socket).getOutputStreamSink(), received);
        ApiServer.answer("checkErpAndPlatPower", OK + "\"body\":{\"erp_status\":\"1\",\"plat_status\":\"1\"}}");
        ApiServer.answer("getTransfeDocumentInfo", OK + "\"body\":" + SHEET + "}");
        ApiServer.answer("updateOrderPrintNum", OK + "\"body\":{}}");

        TransferSheetListActivity a = open();
        RecyclerView list = openList(a);
        list.getChildAt(0).findViewById(R.id.dayin).performClick();
        await(() -> gbk(received).contains("1250.50"));
        socket.getOutputStream().close();
        reader.join(5_000);
        byte[] bytes = received.toByteArray();
        assertEquals(0x1B, bytes[0]);
        assertEquals(0x40, bytes[1]);
        String text = gbk(received);
        assertTrue(text, text.contains("ZZ20261214001") && text.contains("现金") && text.contains("工商银行")
                && text.contains("1250.50"));
        assertTrue(ApiServer.last("getTransfeDocumentInfo").body.contains("\"id\":\"zz7\""));
        String counted = ApiServer.last("updateOrderPrintNum").body;
        assertTrue(counted, counted.contains("\"orderId\":\"zz7\"") && counted.contains("\"type\":11"));
    }

    private static String gbk(ByteArrayOutputStream out) {
        synchronized (out) {
            return new String(out.toByteArray(), Charset.forName("GBK"));
        }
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
