package com.melsania.buy.youmaimai.chat.buddywaybill;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Friend waybills: the waybills with one carrier, and opening one's detail. */
@RunWith(RobolectricTestRunner.class)
public class BuddyWaybillListActivityTest extends TestSupport {
    private Application app;
    private BuddyWaybillListActivity activity;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void listsTheCarriersWaybillsAndOpensTheDetail() {
        RecyclerView list = openList("{\"id\":\"WB1001\",\"order_id\":\"\",\"list_time\":\"2026-12-01\",\"price\":\"35.5\",\"pay_side\":\"1\","
                + "\"act_pay\":\"\",\"voucher\":\"\",\"pay_side_name\":\"我方付\",\"carrier_name\":\"顺达物流\","
                + "\"customer_name\":\"城西超市\",\"status_name\":\"运输中\",\"goods_total_num\":\"8\",\"pay_state\":\"0\"}");
        String sent = ApiServer.last("getFriendDeliveryList").body;
        assertTrue(sent, sent.contains("\"carrier_id\":\"car3\"") && sent.contains("\"type\":\"1\""));
        assertEquals("销售承运", ((TextView) activity.findViewById(R.id.tv_title2)).getText().toString());
        View row = list.getChildAt(0);
        assertEquals("承运物流：顺达物流", ((TextView) row.findViewById(R.id.tv_waybill_logistics_name)).getText().toString());
        assertEquals("客户：城西超市", ((TextView) row.findViewById(R.id.tv_waybill_khname)).getText().toString());
        assertEquals("暂未关联销售单", ((TextView) row.findViewById(R.id.tv_waybill_saleorder_number)).getText().toString());
        assertEquals("WB1001", ((TextView) row.findViewById(R.id.tv_waybill_num)).getText().toString());
        assertEquals("运费金额：35.5", ((TextView) row.findViewById(R.id.tv_waybill_yfmoney)).getText().toString());

        row.findViewById(R.id.select_info).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(BuddyWaybillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("WB1001", detail.getStringExtra("delivery_id"));
        assertEquals(0, detail.getIntExtra("order_type", -1));
        assertEquals("0", detail.getStringExtra("pay_state"));
    }

    @Test
    public void theDetailShowsTheActualQuantityBesideItsTitle() {
        ApiServer.answer("getFriendDeliveryInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"id\":\"WB1001\","
                + "\"order_id\":\"\",\"act_total_num\":8,\"total_goods_num\":\"8\",\"jsr_side\":\"sender\",\"order_goode\":[]}}");
        // As the list opens it for a sales waybill.
        Intent intent = new Intent(app, BuddyWaybillDetailActivity.class).putExtra("delivery_id", "WB1001")
                .putExtra("order_type", 0).putExtra("pay_state", "0");
        BuddyWaybillDetailActivity detail = Robolectric.buildActivity(BuddyWaybillDetailActivity.class, intent).setup().get();
        await(() -> "WB1001".equals(text(detail, R.id.tv_buddywaybill_no)));
        assertEquals("8", text(detail, R.id.tv_buddywaybill_sjfh));
        assertEquals("实际发货", text(detail, R.id.tv_buddywaybill_sjfh_title));
    }

    @Test
    public void theDetailShowsTheVolumeAndTheWeightEachInItsOwnPlace() {
        ApiServer.answer("getFriendDeliveryInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"id\":\"WB1001\","
                + "\"order_id\":\"\",\"total_goods_weight\":\"120\",\"total_goods_volume\":\"1.5\",\"order_goode\":[]}}");
        Intent intent = new Intent(app, BuddyWaybillDetailActivity.class).putExtra("delivery_id", "WB1001")
                .putExtra("order_type", 0).putExtra("pay_state", "0");
        BuddyWaybillDetailActivity detail = Robolectric.buildActivity(BuddyWaybillDetailActivity.class, intent).setup().get();
        await(() -> "WB1001".equals(text(detail, R.id.tv_buddywaybill_no)));
        assertEquals("1.5 m³", text(detail, R.id.tv_buddywaybill_hjtj));
        assertEquals("120 kg", text(detail, R.id.tv_buddywaybill_hjzl));
    }

    @Test
    public void aPaymentAboveTheUnpaidFreightIsRefused() {
        ApiServer.answer("payDeliveryPrice", "{\"head\":{\"code\":\"200\",\"msg\":\"付款成功\"}}");
        RecyclerView list = openList(waybillOfAHundred("WB2002", "S88", "30"));
        android.app.Dialog dialog = payDialog(list);
        android.widget.EditText amount = dialog.findViewById(R.id.et_price);
        // 100 freight, 30 paid: 80 is more than the 70 left.
        amount.setText("80");
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals("本次付款金额不能高于未付款金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, ApiServer.last("payDeliveryPrice"));

        amount.setText("50");
        dialog.findViewById(R.id.tv_ok).performClick();
        await(() -> ApiServer.last("payDeliveryPrice") != null);
        String sent = ApiServer.last("payDeliveryPrice").body;
        assertTrue(sent, sent.contains("\"price\":\"50\"") && sent.contains("\"delivery_id\":\"WB2002\"")
                && sent.contains("\"type\":\"1\""));
    }
    @Test
    public void aSecondPaymentIsCheckedAgainstTheAmountAlreadyPaid() {
        ApiServer.answer("payDeliveryPrice", "{\"head\":{\"code\":\"200\",\"msg\":\"付款成功\"}}");
        RecyclerView list = openList(waybillOfAHundred("WB3003", "S90", "30"));
        android.app.Dialog dialog = payDialog(list);
        ((android.widget.EditText) dialog.findViewById(R.id.et_price)).setText("50");
        // The server now holds 30 + 50 paid.
        ApiServer.answer("getFriendDeliveryList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":["
                + waybillOfAHundred("WB3003", "S90", "80") + "]}");
        dialog.findViewById(R.id.tv_ok).performClick();
        await(() -> ApiServer.last("payDeliveryPrice") != null && ApiServer.sent().stream()
                .filter(s -> s.name.equals("getFriendDeliveryList")).count() >= 2);
        dialog = payDialog(list);
        // 100 freight, 80 paid: 30 is more than the 20 left.
        ((android.widget.EditText) dialog.findViewById(R.id.et_price)).setText("30");
        dialog.findViewById(R.id.tv_ok).performClick();
        assertEquals("本次付款金额不能高于未付款金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, ApiServer.sent().stream().filter(s -> s.name.equals("payDeliveryPrice")).count());
    }

    @Test
    public void theAssistanceScreenIgnoresTapsBeforeItsDataAndAddsTheSenderAsFriend() {
        enableButterKnifeClicks();
        // As the work reminders open it for an assistance message. The info has not come yet.
        ApiServer.answer("getWaybillAssistanceInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"}}");
        Intent intent = new Intent(app, WaybillAssistanceInfoActivity.class).putExtra("bill_id", "WB1001");
        WaybillAssistanceInfoActivity waiting = Robolectric.buildActivity(WaybillAssistanceInfoActivity.class, intent).setup().get();
        await(() -> ApiServer.last("getWaybillAssistanceInfo") != null);
        waiting.findViewById(R.id.tv_add_friend).performClick();
        assertEquals(null, shadowOf(waiting).getNextStartedActivity());

        ApiServer.answer("getWaybillAssistanceInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":{"
                + "\"sender_id\":\"s9\",\"sender_name\":\"城北批发\",\"carrier_id\":\"car3\",\"carrier_name\":\"顺达物流\","
                + "\"is_sender_friend\":\"0\",\"is_carrier_friend\":\"1\",\"purchase_list_id\":\"\",\"sale_list_id\":\"\"}}}");
        WaybillAssistanceInfoActivity activity = Robolectric.buildActivity(WaybillAssistanceInfoActivity.class, intent).setup().get();
        View add = activity.findViewById(R.id.tv_assistance_addconsigner);
        await(() -> "[加为企业好友]".equals(((TextView) add).getText().toString()));
        ShadowLooper.idleMainLooper();
        add.performClick();
        Intent friend = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.melsania.buy.youmaimai.ui.friend.BusinessFriendActivity.class.getName(), friend.getComponent().getClassName());
        assertEquals("s9", friend.getStringExtra("inviteOwnerId"));
    }

    /** Opens the list as the chat's function panel opens it for a logistics friend, with these rows. */
    private RecyclerView openList(String rows) {
        ApiServer.answer("getFriendDeliveryList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":[" + rows + "]}");
        Intent intent = new Intent(app, BuddyWaybillListActivity.class)
                .putExtra("carrier_id", "car3").putExtra("direction", "0").putExtra("delivery_type", 1);
        activity = Robolectric.buildActivity(BuddyWaybillListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        return layOut(list);
    }

    private static String waybillOfAHundred(String id, String orderId, String paid) {
        return "{\"id\":\"" + id + "\",\"order_id\":\"" + orderId + "\",\"price\":\"100\",\"pay_side\":\"1\",\"act_pay\":\"" + paid + "\","
                + "\"voucher\":\"\",\"pay_side_name\":\"我方付\",\"carrier_name\":\"顺达物流\",\"pay_state\":\"1\"}";
    }

    private static android.app.Dialog payDialog(RecyclerView list) {
        layOut(list);
        list.getChildAt(0).findViewById(R.id.iv_waybill_edit).performClick();
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }
}
