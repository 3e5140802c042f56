package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning.confirm.WarningConfirmActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stock warning: the warned goods, the high-stock tab, and a new order for a supplier. */
@RunWith(RobolectricTestRunner.class)
public class WarningListActivityTest extends TestSupport {
    private static final String ROW = "{\"id\":\"g1\",\"name\":\"Green Tea\",\"spec\":\"500ml\",\"goods_small_num\":\"3\",\"change_num\":\"2\","
            + "\"stock_valve_down\":\"10\",\"stock_valve_up\":\"50\",\"goods_recommend_num\":\"7\","
            + "\"sunit_name\":\"瓶\",\"bunit_name\":\"箱\",\"sup_id\":\"s9\",\"user_name\":\"Acme Supply\"}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        enableButterKnifeClicks();
    }

    private static String list(String... rows) {
        return "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":[" + String.join(",", rows) + "]}}";
    }

    private WarningListActivity openWithRows(String... rows) {
        ApiServer.answer("getStockValveGoodsList", list(rows));
        WarningListActivity activity = Robolectric.buildActivity(WarningListActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows.length && ApiServer.last("getStockValveGoodsList") != null);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void showsTheWarnedGoodsAndAsksForHighStockOnTheOtherTab() {
        WarningListActivity activity = openWithRows(ROW);
        assertTrue(ApiServer.last("getStockValveGoodsList").body.contains("\"stock_sort\":\"1\""));
        View row = ((RecyclerView) activity.findViewById(R.id.rv_list)).getChildAt(0);
        assertEquals("Green Tea", text(row, R.id.tv_name));
        assertEquals("库存:3瓶", text(row, R.id.tv_stock));
        assertEquals("下限:10  上限:50", text(row, R.id.tv_valve));
        assertEquals("Acme Supply", text(row, R.id.tv_supplier));
        // With rows the "no warned goods" notice is hidden along with rl_empty.
        assertFalse(activity.findViewById(R.id.empty_tv).isShown());
        // A tap on the unit shows the stock in big and small units.
        row.findViewById(R.id.tv_unit).performClick();
        RecyclerView rv = layOut(activity.findViewById(R.id.rv_list));
        assertEquals("库存:1箱1瓶", text(rv.getChildAt(0), R.id.tv_stock));

        ApiServer.reset();
        ApiServer.answer("getStockValveGoodsList", list());
        activity.findViewById(R.id.tv_right).performClick();
        await(() -> activity.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertTrue(ApiServer.last("getStockValveGoodsList").body.contains("\"stock_sort\":\"2\""));
        assertEquals(View.GONE, activity.findViewById(R.id.bt_new).getVisibility());
        assertTrue(activity.findViewById(R.id.empty_tv).isShown());
        assertEquals("暂无预警商品,需对商品进行预警设置", text(activity, R.id.empty_tv));
    }

    @Test
    public void newOrderPicksASupplierThenOpensTheConfirmScreen() {
        WarningListActivity activity = openWithRows(ROW);
        ApiServer.answer("getArrivalPrice", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},"
                + "\"body\":{\"datas\":{\"is_arrival_price\":\"1\"}}}");
        activity.findViewById(R.id.bt_new).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_ok).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WarningConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s9", ((com.melsania.buy.youmaimai.db.model.DaoSupplierInfo) next.getSerializableExtra("sup")).getsupplier_id());
        assertEquals("1", SpUtil.getString(app, "is_arrival_price"));
    }

    @Test
    public void newOrderNeedsGoodsWithASupplier() {
        WarningListActivity activity = openWithRows(ROW.replace("\"s9\"", "\"0\""));
        activity.findViewById(R.id.bt_new).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请选择商品供应商", ShadowToast.getTextOfLatestToast());
    }
}
