package com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.mywarehouse.WarehouseListBean;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transferdetail.TransferDetailActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.transfer.transfergoods.TransferGoodsListActivity;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve.GoodsReserveBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Warehouse transfer: all transfer orders of today, one's details, and the out-orders of one warehouse with totals. */
@RunWith(RobolectricTestRunner.class)
public class TransferActivityTest extends TestSupport {
    private static final String ROW = "{\"id\":\"T9\",\"state\":\"1\",\"out_store_name\":\"North Store\",\"out_site_name\":\"Main\","
            + "\"in_store_name\":\"South Store\",\"in_site_name\":\"Port\",\"total_number\":\"5\",\"list_time\":\"1765670400\","
            + "\"js_person\":\"Li\",\"logistics_name\":\"\",\"truck_tel\":\"\",\"is_on_way\":\"5\",\"notes\":\"\",\"new_old\":\"2\","
            + "\"print_num\":\"0\",\"out_store_id\":\"w1\",\"in_store_id\":\"w2\",\"is_in_dradanex_store\":\"0\",\"is_out_dradanex_store\":\"0\"}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("person_id", "-1", "userId", "u1", "station", "");
        setAppStatusNormal();
        enableButterKnifeClicks();
        ApiServer.answer("getWarehouseSiteList", OK + "\"body\":{\"type\":2,\"datas\":[{\"id\":\"s1\",\"site_short_name\":\"Main\"}]}}");
        ApiServer.answer("getStorehouseList", OK + "\"body\":{\"datas\":[{\"id\":\"w1\",\"store_short_name\":\"North\"}]}}");
        ApiServer.answer("getAllocationList", OK + "\"body\":{\"datas\":[" + ROW + "]}}");
        ApiServer.answer("goodsOutStoreStatistic", OK + "\"body\":{\"goods_num_all\":\"5\",\"moneyCount\":\"60.00\"}}");
    }

    private static View firstChild(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    /** Opened as the warehouse menu opens it (a plain Intent). */
    private TransferActivity open() {
        TransferActivity a = Robolectric.buildActivity(TransferActivity.class, new Intent(app, TransferActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        return a;
    }

    @Test
    public void showsAllTransfersOfTheSiteAndOpensOne() {
        TransferActivity a = open();
        assertTrue(ApiServer.last("getWarehouseSiteList").body.contains("\"station_id\":\"-1\""));
        assertTrue(ApiServer.last("getStorehouseList").body.contains("\"site_id\":\"s1\""));
        String sent = ApiServer.last("getAllocationList").body;
        assertTrue(sent, sent.contains("\"site_id\":\"s1\"") && sent.contains("\"page\":1") && sent.contains("\"state\":\"-1\""));
        assertEquals("Main", text(a.getWindow().getDecorView(), R.id.tv_site));

        View row = firstChild(a.findViewById(R.id.rv_list));
        assertEquals("T9", text(row, R.id.tv_order_id));
        assertEquals("North Store", text(row, R.id.tv_out_warehouse_name));
        assertEquals("South Store", text(row, R.id.tv_receipt_warehouse_name));
        assertEquals("5件", text(row, R.id.tv_order_number));
        assertEquals("在途", text(row, R.id.tv_state));

        row.findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(TransferDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T9", next.getStringExtra("id"));
    }

    @Test
    public void pickingAWarehouseShowsItsOutOrdersAndTotals() {
        TransferActivity a = open();
        RecyclerView bar = a.findViewById(R.id.rv_site);
        View north = firstChild(bar);
        assertEquals("North", text(north, R.id.tv_name));
        north.performClick();
        View root = a.getWindow().getDecorView();
        await(() -> text(root, R.id.tv_bottom_left).equals("调出数量:5"));
        String sent = ApiServer.last("getAllocationList").body;
        assertTrue(sent, sent.contains("\"out_store_id\":\"w1\"") && sent.contains("\"in_store_id\":\"\""));
        String count = ApiServer.last("goodsOutStoreStatistic").body;
        assertTrue(count, count.contains("\"type\":0") && count.contains("\"store_id\":\"w1\""));
        assertEquals("调出成本:60.00", text(root, R.id.tv_bottom_right));
        assertEquals("调拨出库单号", text(firstChild(a.findViewById(R.id.rv_list)), R.id.tv_type));
    }

    @Test
    public void anOrderWithoutAStateShowsInBothLists() {
        ApiServer.answer("getAllocationList", OK + "\"body\":{\"datas\":[" + ROW.replace("\"state\":\"1\",", "") + "]}}");
        TransferActivity a = open();
        assertEquals("T9", text(firstChild(a.findViewById(R.id.rv_list)), R.id.tv_order_id));
        firstChild(a.findViewById(R.id.rv_site)).performClick();
        View root = a.getWindow().getDecorView();
        await(() -> text(root, R.id.tv_bottom_left).equals("调出数量:5"));
        assertEquals("调拨出库单号", text(firstChild(a.findViewById(R.id.rv_list)), R.id.tv_type));
    }

    @Test
    public void dayModeAfterLoadingMoreStartsAgainFromPageOne() {
        TransferActivity a = open();
        RecyclerView list = a.findViewById(R.id.rv_list);
        pullUp(a.getWindow().getDecorView(), R.id.sr_refresh);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(ApiServer.last("getAllocationList").body.contains("\"page\":2"));
        ApiServer.reset();
        ApiServer.answer("getAllocationList", OK + "\"body\":{\"datas\":[" + ROW + "]}}");
        a.findViewById(R.id.ll_day).performClick();
        await(() -> ApiServer.last("getAllocationList") != null && list.getAdapter().getItemCount() == 1);
        String sent = ApiServer.last("getAllocationList").body;
        assertTrue(sent, sent.contains("\"page\":1"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theMonthTabAsksForTheWholeMonth() {
        TransferActivity a = open();
        String end = "\"end_time\":\"" + endOfThisMonth() + "\"";
        a.findViewById(R.id.ll_month).performClick();
        await(() -> ApiServer.last("getAllocationList").body.contains(end));
        String sent = ApiServer.last("getAllocationList").body;
        assertTrue(sent, sent.contains(end));
    }

    @Test
    public void theCarrierRowWaitsForTheOrderDetail() {
        ApiServer.answer("AllocationOrderInfo", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        TransferDetailActivity d = Robolectric.buildActivity(TransferDetailActivity.class,
                new Intent(app, TransferDetailActivity.class).putExtra("id", "T9")).setup().get();
        await(() -> ApiServer.last("AllocationOrderInfo") != null);
        d.findViewById(R.id.ll_logistics).performClick();
        assertFalse(d.isFinishing());
    }

    private static WarehouseListBean.DatasBean warehouse(String id) {
        WarehouseListBean.DatasBean w = new WarehouseListBean.DatasBean();
        w.setId(id);
        w.setSite_id("s1");
        return w;
    }

    @Test
    public void pickedGoodsSurviveLeavingAndReturningToTheGoodsList() {
        ApiServer.answer("getGoodsStorehouseList", OK + "\"body\":{\"datas\":[{\"goods_id\":\"g1\",\"goods_name\":\"Tea\","
                + "\"change_num\":\"1\",\"goods_big_num_rlc\":\"0\",\"goods_small_num_rlc\":\"10\"}]}}");
        // As the transfer form opens it for its out and in warehouses.
        ActivityController<TransferGoodsListActivity> c = Robolectric.buildActivity(TransferGoodsListActivity.class,
                new Intent(app, TransferGoodsListActivity.class).putExtra("outWarehouse", warehouse("w1")).putExtra("inWarehouse", warehouse("w2"))).setup();
        TransferGoodsListActivity g = c.get();
        RecyclerView list = g.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        firstChild(list).findViewById(R.id.rl_number).performClick();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        ((TextView) pop.findViewById(R.id.et_commoditynum_salesplatformwindow)).setText("3");
        pop.findViewById(R.id.ok).performClick();
        ApiServer.reset();
        ApiServer.answer("getGoodsStorehouseList", OK + "\"body\":{\"datas\":[{\"goods_id\":\"g1\",\"goods_name\":\"Tea\"}]}}");
        c.pause().stop().restart().start().resume();
        await(() -> ApiServer.last("getGoodsStorehouseList") != null);
        g.findViewById(R.id.tv_confirm).performClick();
        GoodsReserveBean picked = (GoodsReserveBean) shadowOf(g).getResultIntent().getSerializableExtra("goodsBean");
        assertEquals("3.0", picked.getDatas().get(0).getCommodityNum());
    }

    private static final String TEA_10_IN_STOCK = OK + "\"body\":{\"datas\":[{\"goods_id\":\"g1\",\"goods_name\":\"Tea\","
            + "\"change_num\":\"1\",\"goods_big_num_rlc\":\"0\",\"goods_small_num_rlc\":\"10\"}]}}";

    /** Opens the quantity popup of the only goods row (10 in stock); returns its number field. */
    private TextView numberOfTheFirstGoods() {
        ApiServer.answer("getGoodsStorehouseList", TEA_10_IN_STOCK);
        TransferGoodsListActivity g = Robolectric.buildActivity(TransferGoodsListActivity.class,
                new Intent(app, TransferGoodsListActivity.class).putExtra("outWarehouse", warehouse("w1")).putExtra("inWarehouse", warehouse("w2"))).setup().get();
        RecyclerView list = g.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        firstChild(list).findViewById(R.id.rl_number).performClick();
        return shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.et_commoditynum_salesplatformwindow);
    }

    @Test
    public void doneWithMoreThanTheStockIsRefused() {
        TextView number = numberOfTheFirstGoods();
        number.setText("12");
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("调拨数量不能大于库存数量", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    @Test
    public void doneRecordsTheTypedQuantity() {
        TextView number = numberOfTheFirstGoods();
        number.setText("3");
        number.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("3件", text((Activity) number.getContext(), R.id.tv_goods_number));
    }

    @Test
    public void resetAfterABrandSearchWithNoListReloadsTheGoods() throws Exception {
        ApiServer.answer("getGoodsStorehouseList", OK + "\"body\":{\"datas\":[]}}");
        ApiServer.answer("getBrandList", OK + "\"body\":{\"datas\":[{\"id\":\"b1\",\"name\":\"Acme\"}]}}");
        ApiServer.answer("getFoodTypeList", OK + "\"body\":{\"datas\":[]}}");
        TransferGoodsListActivity g = Robolectric.buildActivity(TransferGoodsListActivity.class,
                new Intent(app, TransferGoodsListActivity.class).putExtra("outWarehouse", warehouse("w1")).putExtra("inWarehouse", warehouse("w2"))).setup().get();
        g.findViewById(R.id.iv_menu).performClick();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView brands = pop.findViewById(R.id.rv_brand);
        await(() -> brands.getAdapter().getItemCount() == 1);
        // The brand search succeeds without a list.
        ApiServer.answer("getBrandList", OK + "\"body\":{}}");
        TextView search = pop.findViewById(R.id.et_brand);
        search.setText("zz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Nothing on screen changes, so wait for the popup's own log of the answer, which it writes as it handles it.
        await("the brand answer", () -> ShadowLog.getLogsForTag("ymm").stream()
                .anyMatch(l -> l.msg.startsWith("onSuccess: ") && l.msg.contains("\"body\":{}")));
        ApiServer.reset();
        ApiServer.answer("getGoodsStorehouseList", OK + "\"body\":{\"datas\":[]}}");
        pop.findViewById(R.id.tv_reset).performClick();
        await(() -> ApiServer.last("getGoodsStorehouseList") != null);
        assertTrue(ApiServer.last("getGoodsStorehouseList") != null);
    }
}
