package com.melsania.buy.youmaimai.chat.systemsettings;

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

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** IM system alert "goods at risk of expiring": the goods listed, and turning a reminder off. */
@RunWith(RobolectricTestRunner.class)
public class ExpiredGoodsListActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void listsTheAlertsGoodsAndTurnsOneReminderOff() {
        ApiServer.answer("getExpiredGoodsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"data\":[{"
                + "\"goods_id\":\"g8\",\"goods_name\":\"冰红茶\",\"goods_number\":\"12箱\",\"send_time\":\"30天后过期\","
                + "\"mark\":\"临期风险\",\"goods_disable\":\"0\",\"type\":\"1\",\"sale_record\":\"1\"}]}}");
        ApiServer.answer("setExpiredGoods", "{\"head\":{\"code\":\"200\",\"msg\":\"设置成功\"}}");
        // As the IM system message of an expiry reminder opens it.
        Intent intent = new Intent(app, ExpiredGoodsListActivity.class)
                .putExtra("orderId", "r5").putExtra("from", "expirationReminder");
        ExpiredGoodsListActivity activity = Robolectric.buildActivity(ExpiredGoodsListActivity.class, intent).setup().get();
        assertEquals("过期风险商品", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_goods);
        await(() -> list.getAdapter().getItemCount() > 0);
        String sent = ApiServer.last("getExpiredGoodsList").body;
        assertTrue(sent, sent.contains("\"id\":\"r5\""));
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("冰红茶", ((TextView) row.findViewById(R.id.tv_expired_name)).getText().toString());
        assertEquals("12箱", ((TextView) row.findViewById(R.id.tv_expired_num)).getText().toString());
        assertEquals("临期风险", ((TextView) row.findViewById(R.id.tv_expired_hint)).getText().toString());

        row.findViewById(R.id.tv_expired_del).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_ok).performClick();
        await(() -> ApiServer.last("setExpiredGoods") != null);
        String set = ApiServer.last("setExpiredGoods").body;
        assertTrue(set, set.contains("\"goods_id\":\"g8\"") && set.contains("\"expired_type\":\"1\""));
        assertTrue(set, set.matches(".*\"type\":\"?1\"?.*"));
    }

    @Test
    public void slowSellingGoodsWithNoSalesOpenNoOrderList() {
        ApiServer.answer("getUnsalableGoodsList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"data\":[{"
                + "\"goods_id\":\"g9\",\"goods_name\":\"老陈醋\",\"goods_number\":\"40瓶\",\"send_time\":\"\","
                + "\"mark\":\"该商品未见销售记录,有滞销风险\",\"goods_disable\":\"0\"}]}}");
        Intent intent = new Intent(app, ExpiredGoodsListActivity.class)
                .putExtra("orderId", "r6").putExtra("from", "unsalableReminder");
        ExpiredGoodsListActivity activity = Robolectric.buildActivity(ExpiredGoodsListActivity.class, intent).setup().get();
        assertEquals("商品滞销提示", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_goods);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertTrue(ApiServer.last("getUnsalableGoodsList").body.contains("\"id\":\"r6\""));
        layOut(list);
        list.getChildAt(0).findViewById(R.id.tv_expired_order).performClick();
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "未发现您的客户销售记录"));
    }

    @Test
    public void aRefreshWithNoListThenAFailedOneCanBePulledAgain() {
        ApiServer.answer("getExpiredGoodsList", OK + "\"body\":{\"data\":[{\"goods_id\":\"g8\",\"goods_name\":\"冰红茶\"}]}}");
        Intent intent = new Intent(app, ExpiredGoodsListActivity.class)
                .putExtra("orderId", "r5").putExtra("from", "expirationReminder");
        ExpiredGoodsListActivity activity = Robolectric.buildActivity(ExpiredGoodsListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_goods);
        await(() -> list.getAdapter().getItemCount() > 0);
        SmartRefreshLayout refresh = activity.findViewById(R.id.rl_refresh);
        ApiServer.answer("getExpiredGoodsList", OK + "\"body\":{}}");
        assertTrue(refresh.autoRefresh());
        await(() -> !refresh.isRefreshing());
        ApiServer.answer("getExpiredGoodsList", "{\"head\":{\"code\":\"500\",\"msg\":\"busy\"}}");
        assertTrue(refresh.autoRefresh());
        await(() -> !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
    }
}
