package com.melsania.buy.youmaimai.ui.transfersheet;

import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.model.event.RefreshOrderItem;
import com.melsania.buy.youmaimai.ui.usercenter.gnpayment.GnPaymentActivity;
import com.melsania.buy.youmaimai.views.myDialog.HintDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fund transfer sheets: the list of transfers between own accounts, posting, the paid-feature lock. */
@RunWith(RobolectricTestRunner.class)
public class TransferSheetListActivityTest extends TestSupport {
    private static final String SHEET = "{\"id\":\"zz7\",\"orderId\":\"ZZ20261214001\",\"out_account_name\":\"现金\","
            + "\"in_account_name\":\"工商银行\",\"price\":\"1250.50\",\"list_time\":\"2026-12-14\","
            + "\"add_person_name\":\"张三\",\"remarks\":\"存现\",\"print_num\":\"0\",\"is_posting\":\"0\"}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getTransfeDocumentsList", OK + "\"body\":{\"datas\":[" + SHEET + "]}}");
        ApiServer.answer("ConfirmTransfeDocuments", OK + "\"body\":{}}");
    }

    /** Lets ButterKnife's click debouncer re-enable clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    private RecyclerView openList(TransferSheetListActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1 && ApiServer.last("getTransfeDocumentsList") != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        layOut(list);
        return list;
    }

    private static Dialog hint() {
        await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        return ShadowDialog.getLatestDialog();
    }

    private TransferSheetListActivity open() {
        return openStartedBy(TransferSheetListActivity.class, TransferSheetListActivity::start);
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

    /** The print button prints the sheet the server returns on the saved Bluetooth printer. */
    @Test
    public void printingASheetSendsItsTicketToTheSavedPrinter() throws Exception {
        BluetoothSocket socket = savedPrinterSocket();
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

    /** The refresh of the opened row asks for that transfer sheet again and shows what comes back. */
    @Test
    public void refreshingTheOpenedRowReloadsItsTransferSheet() {
        TransferSheetListActivity a = open();
        RecyclerView list = openList(a);
        list.getChildAt(0).performClick();
        ApiServer.reset();
        ApiServer.answer("getTransfeDocumentsList", OK + "\"body\":{\"datas\":[" + SHEET.replace("1250.50", "1300.00") + "]}}");
        EventBus.getDefault().post(new RefreshOrderItem(4, "zz7"));
        await(() -> shows(layOut(list), "1300.00"));
        assertTrue(shows(layOut(list), "1300.00"));
        assertTrue(ApiServer.last("getTransfeDocumentsList").body.contains("\"order_id\":\"zz7\""));
    }
}
