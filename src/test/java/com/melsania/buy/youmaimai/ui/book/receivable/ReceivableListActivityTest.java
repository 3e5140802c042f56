package com.melsania.buy.youmaimai.ui.book.receivable;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Receivables: a partner's receivable bills and balance; order_type 1 turns it into payables. */
@RunWith(RobolectricTestRunner.class)
public class ReceivableListActivityTest extends TestSupport {
    private static final String LIST = "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"now_surplus\":\"560.00\","
            + "\"count\":\"1\",\"is_excess\":\"0\",\"datas\":[{\"type_name\":\"销售单\",\"add_time\":\"2026-12-14 09:30\","
            + "\"now_surplus\":\"560.00\",\"price\":\"560.00\",\"r_type\":\"0\",\"number\":\"XS20261214001\","
            + "\"act_price\":\"0\",\"list_id\":\"88\",\"sort_num\":\"1\",\"list_time\":\"2026-12-14\"}]}}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("sid", "s5", "bid", "b5");
        ApiServer.answer("getReceivableList", LIST);
        ApiServer.answer("getPayableList", LIST);
    }

    /** The extras the partner screens pass for the month-bill button. */
    private ReceivableListActivity open(int orderType) {
        Intent intent = new Intent(app, ReceivableListActivity.class)
                .putExtra("userid", "u1").putExtra("sup_id", "c42").putExtra("customer_id", "c42")
                .putExtra("name", "老王水果店").putExtra("order_type", orderType);
        return Robolectric.buildActivity(ReceivableListActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePartnersReceivableBillsAndBalance() {
        ReceivableListActivity a = open(0);
        TextView balance = a.findViewById(R.id.tv_now_surplus_all);
        await(() -> balance.getText().toString().equals("560.00元"));
        assertEquals("560.00元", balance.getText().toString());
        assertEquals("应收管理", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        String sent = ApiServer.last("getReceivableList").body;
        assertTrue(sent, sent.contains("\"sup_id\":\"s5\"") && sent.contains("\"buyer_id\":\"c42\""));
        RecyclerView list = a.findViewById(R.id.v_registerorder_list);
        layOut(list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(list, "XS20261214001"));
    }

    @Test
    public void orderTypeOneAsksForPayablesWithThePartnerAsSupplier() {
        ReceivableListActivity a = open(1);
        await(() -> ApiServer.last("getPayableList") != null);
        assertEquals("应付管理", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        String sent = ApiServer.last("getPayableList").body;
        assertTrue(sent, sent.contains("\"sup_id\":\"c42\"") && sent.contains("\"buyer_id\":\"b5\""));
    }

    @Test
    public void reSettlingWhenNoOrderIsListedOpensTheReceiptWithoutCrashing() {
        ApiServer.answer("getSaleList", OK + "\"body\":[]}");
        Intent intent = new Intent(app, AgainAccountActivity.class).putExtra("order_type", 0).putExtra("jsfs", 1)
                .putExtra("customer_id", "c42").putExtra("orderIdList", new ArrayList<>(Collections.singletonList("D1")));
        AgainAccountActivity a = Robolectric.buildActivity(AgainAccountActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getSaleList") != null);
        enableButterKnifeClicks();
        a.findViewById(R.id.upload).performClick();
        assertEquals(ReceiptsDetailsActivity_Old.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editingAPostedRowSendsWhatTheOrderOwedBeforeItsOwnSettlement() {
        setAppStatusNormal();
        Intent intent = new Intent(app, CorrelationOrderListActivity.class).putExtra("order_type", 0).putExtra("receive_id", "SK1")
                .putExtra("ssje_", "100").putExtra("yhje_", "0").putExtra("state", "1")
                .putExtra("data", "[{\"orderid\":\"D1\",\"order_price\":\"100\",\"act_pay\":\"100\",\"order_act_pay\":\"30\",\"sale_type\":\"0\"}]");
        CorrelationOrderListActivity a = Robolectric.buildActivity(CorrelationOrderListActivity.class, intent).setup().get();
        RecyclerView list = layOut(a.findViewById(R.id.rv_correlationorder_list));
        list.getChildAt(0).findViewById(R.id.bt_edit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_tipe_bcjs)).setText("30");
        dialog.findViewById(R.id.tv_confirm_customerstatewindow).performClick();
        await(() -> ApiServer.last("reSettlement") != null);
        String sent = ApiServer.last("reSettlement").body;
        assertTrue(sent, sent.contains("\"owe_money\":\"30.0\""));
    }
}
