package com.melsania.buy.youmaimai.ui.order.salecount.detail;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.OrderDetailActivity;
import com.melsania.buy.youmaimai.model.javabean.GetorderCombStatistic;
import com.melsania.buy.youmaimai.ui.order.activity.OrderMarginDetailsActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gross profit of one goods, opened as the cost-setting list opens it (select_sign 1, one day). */
@RunWith(RobolectricTestRunner.class)
public class OrderCountDetailActivityTest extends TestSupport {
    private static final String START = "1765670400000";
    private static final String END = "1765756799000";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void showsGrossProfitRowsAndSendsTheBatchCostPerSmallUnit() {
        ApiServer.answer("getSaleGoodsListGrossProfit", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"goods_list\":["
                + "{\"order_id\":\"SO9\",\"name\":\"张三商行\",\"goods_num\":\"2箱\",\"gross_profit_price\":\"12.30\",\"price\":\"80\",\"list_time\":\"2026-12-14\"}]}}");
        ApiServer.answer("updateSaleGoodsCostByDate", "{\"head\":{\"code\":\"200\",\"msg\":\"已设置\"},\"body\":{}}");
        GetorderCombStatistic.BodyBean.GoodsBean goods = new Gson().fromJson("{\"goods_id\":\"g4\",\"goods_name\":\"可乐\",\"goods_attr\":\"330ml\","
                + "\"goods_snum\":\"24瓶\",\"goods_all_gross_profit\":\"56.80\",\"goods_unit\":\"瓶\",\"big_unit\":\"箱\",\"big_unit_name\":\"箱\",\"change_num\":\"12\"}",
                GetorderCombStatistic.BodyBean.GoodsBean.class);
        Intent intent = new Intent(app, OrderCountDetailActivity.class)
                .putExtra("startTime", START).putExtra("endTime", END).putExtra("bean", goods)
                .putExtra("good_type", 0).putExtra("type", 0).putExtra("goods_id", "g4")
                .putExtra("select_sign", 1).putExtra("goods_attr", "330ml").putExtra("type_id", "");
        OrderCountDetailActivity activity = Robolectric.buildActivity(OrderCountDetailActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        String sent = ApiServer.last("getSaleGoodsListGrossProfit").body;
        assertTrue(sent, sent.contains("\"start_time\":\"1765670400\""));
        assertTrue(sent, sent.contains("\"goods_id\":\"g4\""));
        assertEquals("商品毛利明细", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("24瓶    56.80元", ((TextView) activity.findViewById(R.id.tv_end)).getText().toString());

        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("￥12.30", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        row.findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderMarginDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SO9", next.getStringExtra("orderId"));

        // Batch cost for a one-day range: manual entry of a price per big unit (箱 of 12).
        TextView menu = activity.findViewById(R.id.tv_menu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        SpUtil.putBoolean(app, "remenber_plszcb", true);
        menu.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_sdrefresh).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("元/箱", ((TextView) dialog.findViewById(R.id.tv_cgcbj_unit)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入商品成本价", ShadowToast.getTextOfLatestToast());
        assertNull(ApiServer.last("updateSaleGoodsCostByDate"));

        ((EditText) dialog.findViewById(R.id.et_cgcbj)).setText("30");
        dialog.findViewById(R.id.btn_confirm).performClick();
        await(() -> ApiServer.last("updateSaleGoodsCostByDate") != null);
        String cost = ApiServer.last("updateSaleGoodsCostByDate").body;
        assertTrue(cost, cost.contains("\"cost\":\"2.50\""));
        assertTrue(cost, cost.contains("\"cost_type\":1"));
        assertTrue(cost, cost.contains("\"end_time\":\"1765756799\""));
    }

    @Test
    public void aReloadWithoutGoodsDoesNotStopTheNextReloadShowingRows() {
        String row = OK + "\"body\":{\"goods_list\":[{\"order_id\":\"SO7\",\"name\":\"可乐\",\"goods_num\":\"3\",\"price\":\"9\"}]}}";
        ApiServer.answer("getSaleGoodsListStatis", row);
        Intent intent = new Intent(app, OrderCountDetailActivity.class)
                .putExtra("startTime", START).putExtra("endTime", END).putExtra("type", 0).putExtra("type_id", "");
        ActivityController<OrderCountDetailActivity> controller = Robolectric.buildActivity(OrderCountDetailActivity.class, intent).setup();
        RecyclerView list = controller.get().findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Coming back from an opened screen reloads page 1; this time the answer has no goods_list.
        ApiServer.answer("getSaleGoodsListStatis", OK + "\"body\":{}}");
        controller.pause().resume();
        await(() -> list.getAdapter().getItemCount() == 0);
        ApiServer.answer("getSaleGoodsListStatis", row);
        controller.pause().resume();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        layOut(list);
        list.getChildAt(0).findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("SO7", next.getStringExtra("id"));
    }
}
