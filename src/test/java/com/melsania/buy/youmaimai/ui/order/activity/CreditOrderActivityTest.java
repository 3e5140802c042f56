package com.melsania.buy.youmaimai.ui.order.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Credit orders: orders placed on the user's behalf, listed after a search, as CreditOrderActivity.start opens it. */
@RunWith(RobolectricTestRunner.class)
public class CreditOrderActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        setAppStatusNormal();
        app = storeStrings("token", "tok", "person_id", "p1", "userId", "u1", "station", "st2");
        ApiServer.answer("getSaleList", OK + "\"body\":["
                + "{\"shortid\":\"SO1001\",\"id\":\"1001\",\"order_state\":\"2\",\"name\":\"张三商行\",\"tel\":\"13800000001\","
                + "\"list_time\":\"2026-12-14\",\"make_user_name\":\"李四\",\"orderMoney\":\"12.5\",\"payment_voucher\":[],\"goods\":[],\"list_id_arr\":[],\"act_price\":\"12.50\",\"price\":\"12.50\",\"behalf_type_id\":\"bt5\",\"inspection_status\":\"0\",\"is_dradanex_site\":\"0\",\"is_posting\":\"0\",\"p_is_posting\":\"0\","
                + "\"is_tradesman\":\"0\",\"list_flag\":\"0\",\"omsOrder_id\":\"\",\"reject_reason\":\"\",\"sell_order_confirm\":\"0\",\"task_status\":\"0\",\"top_add_time\":\"\",\"site_id\":\"0\",\"site_name\":\"\","
                + "\"buy_order_confirm\":\"0\",\"customer_type_name\":\"\",\"logistics_type\":\"0\",\"logistics_name\":\"\",\"truckNo\":\"\",\"sinvalid\":\"0\",\"binvalid\":\"0\",\"bdel\":\"0\",\"is_obs\":\"0\"}]}");
    }

    private CreditOrderActivity open(int ifReceive) {
        // the extras CreditOrderActivity.start(from, 0, "bt5", ifReceive, 0, 0, "c8", "", 0, 0, "null") puts
        Intent intent = new Intent(app, CreditOrderActivity.class)
                .putExtra("order_type", 0).putExtra("customerId", "bt5").putExtra("if_receive", ifReceive)
                .putExtra("startTime", "0").putExtra("endTime", "0").putExtra("customer_id", "c8")
                .putExtra("zhidanren_id", "").putExtra("is_print", "0").putExtra("is_post", "0")
                .putExtra("behalf_type_id_new", "null");
        return Robolectric.buildActivity(CreditOrderActivity.class, intent).setup().get();
    }

    private static void search(CreditOrderActivity activity, String key) {
        EditText edit = activity.findViewById(R.id.et_search);
        edit.setText(key);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aSearchListsTheSaleOrdersPlacedOnTheUsersBehalf() {
        CreditOrderActivity activity = open(1002);
        ShadowLooper.idleMainLooper();
        assertNull("nothing loads before a search", ApiServer.last("getSaleList"));
        search(activity, "张三");
        RecyclerView rv = activity.findViewById(R.id.orderRecycler);
        await(() -> rv.getAdapter().getItemCount() > 0);
        String sent = ApiServer.last("getSaleList").body;
        assertTrue(sent, sent.contains("\"behalf_type_id\":\"bt5\"") && sent.contains("\"name\":\"张三\"")
                && sent.contains("\"id\":\"c8\"") && sent.contains("\"sup_id\":\"u1\""));
        // 1002 means any receipt state: no if_receive filter is sent
        assertFalse(sent, sent.contains("if_receive"));
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    @Test
    public void theUnsettledFilterNineAsksForObsOrders() {
        CreditOrderActivity activity = open(9);
        search(activity, "");
        await(() -> ApiServer.last("getSaleList") != null);
        String sent = ApiServer.last("getSaleList").body;
        assertTrue(sent, sent.contains("\"is_obs\":1") && !sent.contains("if_receive"));
    }
}
