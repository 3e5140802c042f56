package com.melsania.buy.youmaimai.fragment;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.ui.order.activity.OrderNewTaskListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders tab: the list shows the orders the server gives; a row opens the order detail. */
@RunWith(RobolectricTestRunner.class)
public class SalesOrderFragmentTest extends TestSupport {
    private static final String OK = "{\"head\":{\"code\":200,\"msg\":\"ok\"},";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u1");
        ApiServer.answer("getOpenAccountStatus", OK
                + "\"body\":{\"open_account_flag\":1,\"buy_if_open_account\":1,\"sup_if_open_account\":1}}");
        ApiServer.answer("getshowDimension", OK + "\"status\":\"100\",\"message\":\"ok\",\"body\":[]}");
        ApiServer.answer("getOrderListNum", "{\"status\":\"success\",\"code\":200,\"data\":{}}");
        ApiServer.answer("OrderAgingView", "{\"status\":\"success\",\"code\":\"200\",\"data\":{}}");
        ApiServer.answer("getCustomerTruckList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("iflogisticsContact", OK + "\"body\":{\"flag\":\"0\"}}");
        ApiServer.answer("getSaleList", OK + "\"body\":["
                + "{\"shortid\":\"SO1001\",\"id\":\"1001\",\"order_state\":\"2\",\"name\":\"张三商行\",\"tel\":\"13800000001\","
                + "\"list_time\":\"2026-12-14\",\"make_user_name\":\"李四\",\"orderMoney\":\"12.5\",\"payment_voucher\":[],\"goods\":[],\"list_id_arr\":[],\"act_price\":\"12.50\",\"price\":\"12.50\",\"behalf_type_id\":\"0\",\"inspection_status\":\"0\",\"is_dradanex_site\":\"0\",\"is_posting\":\"0\",\"p_is_posting\":\"0\","
                + "\"is_tradesman\":\"0\",\"list_flag\":\"0\",\"omsOrder_id\":\"\",\"reject_reason\":\"\",\"sell_order_confirm\":\"0\",\"task_status\":\"0\",\"top_add_time\":\"\",\"site_id\":\"0\",\"site_name\":\"\","
                + "\"buy_order_confirm\":\"0\",\"customer_type_name\":\"\",\"logistics_type\":\"0\",\"logistics_name\":\"\",\"truckNo\":\"\",\"sinvalid\":\"0\",\"binvalid\":\"0\",\"bdel\":\"0\",\"is_obs\":\"0\"},"
                + "{\"shortid\":\"SO1002\",\"id\":\"1002\",\"order_state\":\"1\",\"name\":\"被滤掉\"}]}");
    }

    private MainActivity openOrdersTab() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("main_action", "com.ymm.select")).setup().get();
    }

    @Test
    public void listShowsTheServersOrdersAndARowOpensTheDetail() {
        MainActivity activity = openOrdersTab();
        RecyclerView list = activity.findViewById(R.id.rv_sales);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertTrue(ApiServer.last("getSaleList").body, ApiServer.last("getSaleList").body.contains("u1"));
        // Only orders in state 2 or 3 are listed.
        assertEquals(1, list.getAdapter().getItemCount());
        layOut(list);
        View row = list.getChildAt(0);
        assertNotNull(row);
        assertEquals("2026-12-14", ((TextView) row.findViewById(R.id.tv_order_date)).getText().toString());
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_make_order)).getText().toString());

        row.findViewById(R.id.rl_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SO1001", next.getStringExtra("id"));
    }

    @Test
    public void anAccountWithoutBossVerificationSeesTheNotice() {
        storeStrings("zhType", "2");
        TextView notice = openOrdersTab().findViewById(R.id.tv_tishi);
        assertTrue(notice.isShown());
        // The app writes 老, 立 and 行 as the look-alike Kangxi radicals U+2F7C, U+2F74 and U+2F8F.
        assertEquals("该账户尚未完成\u2f7c板认证，\u2f74即邀请\u2f7c板进\u2f8f账户认证 >", notice.getText().toString());
    }

    @Test
    public void aCustomerPickedInTheFilterThenASearchedOneShowsTheSearchedOne() {
        String customer = "{\"customer_id\":\"c%1$s\",\"customer_name\":\"%2$s\",\"restaurant_name\":\"%2$s\",\"restaurant_id\":\"r%1$s\"}";
        ApiServer.answer("getCustomerList", OK + "\"body\":[" + String.format(customer, 1, "Alpha") + ","
                + String.format(customer, 2, "Beta") + "," + String.format(customer, 3, "Gamma") + "]}");
        MainActivity activity = openOrdersTab();
        SalesOrderFragment orders = fragmentOf(activity, SalesOrderFragment.class);
        await(() -> orders.customerList.size() == 3);
        orders.getView().findViewById(R.id.iv_menu).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_filter).performClick();
        View filter = layOut(shadowOf(app).getLatestPopupWindow().getContentView());
        ((RecyclerView) filter.findViewById(R.id.rv_sales_left)).getChildAt(3).performClick();
        layOut(filter);
        ((RecyclerView) filter.findViewById(R.id.rv_state)).getChildAt(2).performClick();
        ((EditText) filter.findViewById(R.id.et_search)).setText("Al");
        layOut(filter);
        ((RecyclerView) filter.findViewById(R.id.rv_state)).getChildAt(0).performClick();
        assertEquals("Alpha", text(filter, R.id.tv_customer));
    }

    @Test
    public void anAccountWithTaskPermissionGetsTheTaskButtonInsteadOfTheTaskScreen() {
        ApiServer.answer("getIfTask", OK + "\"result\":1,\"message\":\"1\"}");
        MainActivity activity = openOrdersTab();
        SalesOrderFragment orders = fragmentOf(activity, SalesOrderFragment.class);
        await(() -> ApiServer.last("getIfTask") != null && ("1".equals(orders.ifTask) || shadowOf(activity).peekNextStartedActivity() != null));
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(OrderNewTaskListActivity.class.getName(), next.getComponent().getClassName());
        }
        assertEquals("1", orders.ifTask);
        assertTrue(orders.getView().findViewById(R.id.rl_task).isShown());
    }
}
