package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive.activity;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Order receiving, opened on the "pending" tab as ReceiveOrderActivity.start(context, 1) does. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveOrderActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("sid", "s9");
        setAppStatusNormal();
        ApiServer.answer("getShopOrderList", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":["
                + "{\"shortid\":\"SP2001\",\"customer_mark\":\"张三商行\",\"orderMoney\":\"128.00\",\"list_time\":\"2026-12-14\","
                + "\"logistics_name\":\"\",\"order_source\":\"0\",\"sell_order_confirm\":\"0\",\"ifMySaleType\":\"0\",\"sale_id\":\"\"}]}");
        ApiServer.answer("takeOrder", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{}}");
    }

    private ReceiveOrderActivity open(String photoStatus) {
        ApiServer.answer("checkErpAndPlatPower", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":"
                + "{\"photo_status\":\"" + photoStatus + "\",\"erp_status\":\"1\",\"plat_status\":\"1\"}}");
        Intent intent = new Intent(app, ReceiveOrderActivity.class).putExtra(ReceiveOrderActivity.SHOW_TYPE, 1);
        ReceiveOrderActivity activity = Robolectric.buildActivity(ReceiveOrderActivity.class, intent).setup().get();
        await(() -> ApiServer.last("checkErpAndPlatPower") != null && ApiServer.last("getShopOrderList") != null);
        return activity;
    }

    private static View firstRow(ReceiveOrderActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 1 && "SP2001".equals(rowText(list)));
        layOut(list);
        return list.getChildAt(0);
    }

    private static String rowText(RecyclerView list) {
        layOut(list);
        View row = list.getChildAt(0);
        TextView no = row == null ? null : row.findViewById(R.id.order_no_tv);
        return no == null ? null : no.getText().toString();
    }

    private static boolean shownTitle(String title) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView t = d.findViewById(R.id.title_tv);
            if (d.isShowing() && t != null && title.contentEquals(t.getText())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void listsPendingOrdersAndTakesOne() {
        ReceiveOrderActivity activity = open("1");
        String sent = ApiServer.last("getShopOrderList").body;
        assertTrue(sent, sent.contains("\"sell_order_confirm\":\"0\""));
        assertTrue(sent, sent.contains("\"sup_id\":\"s9\""));
        View row = firstRow(activity);
        assertEquals("张三商行", ((TextView) row.findViewById(R.id.company_name_tv)).getText().toString());
        assertEquals("128.00", ((TextView) row.findViewById(R.id.order_price_tv)).getText().toString());
        assertEquals("指派客户暂未确定", ((TextView) row.findViewById(R.id.order_logistics_tv)).getText().toString());
        assertEquals("在线订货", ((TextView) row.findViewById(R.id.source_name_tv)).getText().toString());

        row.findViewById(R.id.take_order_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.right_tv).performClick();
        await(() -> ApiServer.last("takeOrder") != null);
        String take = ApiServer.last("takeOrder").body;
        assertTrue(take, take.contains("\"order_id\":\"SP2001\""));
        assertTrue(take, take.contains("\"type\":\"1\""));
        // The accepted order offers the conversion to a sale order.
        await(() -> shownTitle("接单成功"));
        assertTrue(shownTitle("接单成功"));
    }

    @Test
    public void aFailedListRefreshEndsTheSpinner() {
        ReceiveOrderActivity activity = open("1");
        firstRow(activity);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        ApiServer.reset();
        ApiServer.answer("getShopOrderList", "{\"head\":{\"code\":500,\"msg\":\"服务繁忙\"}}");
        assertTrue(refresh.autoRefresh());
        await(() -> ApiServer.last("getShopOrderList") != null && !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void withoutTheFeatureTakingAnOrderAsksToEnableItInstead() {
        ReceiveOrderActivity activity = open("0");
        View row = firstRow(activity);
        row.findViewById(R.id.take_order_btn).performClick();
        assertEquals("当前功能未开通, 确定去开通吗",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_tv)).getText().toString());
        ShadowLooper.idleMainLooper();
        assertNull(ApiServer.last("takeOrder"));
    }

    @Test
    public void aConvertTapOnASaleRecordWhoseDetailDidNotLoadAsksForItAgain() {
        ApiServer.answer("getShopOrderInfo", "{\"head\":{\"code\":500,\"msg\":\"订单不存在\"}}");
        OrderRecordSaleDetailActivity detail = openStartedBy(OrderRecordSaleDetailActivity.class,
                from -> OrderRecordSaleDetailActivity.start(from, "SP2001", "f1", "张三商行"));
        await(() -> ApiServer.last("getShopOrderInfo") != null);
        enableButterKnifeClicks();
        detail.findViewById(R.id.transfer_order_btn).performClick();
        await(() -> ApiServer.sent().stream().filter(sent -> "getShopOrderInfo".equals(sent.name)).count() == 2);
        assertEquals(2, ApiServer.sent().stream().filter(sent -> "getShopOrderInfo".equals(sent.name)).count());
    }

    @Test
    public void aConvertTapOnAReceivedOrderWhoseDetailDidNotLoadAsksForItAgain() {
        ApiServer.answer("checkErpAndPlatPower", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":"
                + "{\"photo_status\":\"1\",\"erp_status\":\"1\",\"plat_status\":\"1\"}}");
        ApiServer.answer("getShopOrderInfo", "{\"head\":{\"code\":500,\"msg\":\"订单不存在\"}}");
        ReceiveDetailActivity detail = openStartedBy(ReceiveDetailActivity.class,
                from -> ReceiveDetailActivity.start(from, "SP2001", "f1", "张三商行"));
        await(() -> ApiServer.last("getShopOrderInfo") != null && ApiServer.last("checkErpAndPlatPower") != null);
        enableButterKnifeClicks();
        detail.findViewById(R.id.transfer_order_btn).performClick();
        await(() -> ApiServer.sent().stream().filter(sent -> "getShopOrderInfo".equals(sent.name)).count() == 2);
        assertEquals(2, ApiServer.sent().stream().filter(sent -> "getShopOrderInfo".equals(sent.name)).count());
    }
}
