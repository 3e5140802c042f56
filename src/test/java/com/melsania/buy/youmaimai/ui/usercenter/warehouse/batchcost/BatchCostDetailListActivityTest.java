package com.melsania.buy.youmaimai.ui.usercenter.warehouse.batchcost;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Batch cost: one goods item's cost split over its batches, in big and small units. */
@RunWith(RobolectricTestRunner.class)
public class BatchCostDetailListActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
        enableButterKnifeClicks();
    }

    /** Opened as the stock list (GoodsReserveActivity) opens it for a goods item with a batch cost. */
    private BatchCostDetailListActivity open(String body) {
        ApiServer.answer("getBatchList", OK + "\"body\":" + body + "}");
        Intent intent = new Intent(app, BatchCostDetailListActivity.class).putExtra("goods_id", "g1");
        BatchCostDetailListActivity a = Robolectric.buildActivity(BatchCostDetailListActivity.class, intent).setup().get();
        await(() -> !text(a, R.id.tv_goodname).isEmpty());
        return a;
    }

    @Test
    public void showsTheBatchesInBigAndSmallUnitsAndOpensABatch() {
        BatchCostDetailListActivity a = open("{\"id\":\"g1\",\"name\":\"Green Tea\",\"change_num\":\"12\","
                + "\"big_unit_name\":\"箱\",\"small_unit_name\":\"瓶\","
                + "\"first_cost_num\":\"30\",\"small_cost_price\":\"3.5\",\"big_cost_price\":\"42\",\"first_cost_batch\":\"B1\","
                + "\"second_cost_num\":\"\",\"second_cost_batch\":\"\",\"third_cost_num\":\"\",\"third_cost_batch\":\"\","
                + "\"cost_total_num\":\"30\",\"big_average_price\":42}");
        assertTrue(ApiServer.last("getBatchList").body.contains("\"goods_id\":\"g1\""));
        assertEquals("Green Tea", text(a, R.id.tv_goodname));
        assertEquals("2箱6瓶", text(a, R.id.tv_goodsum));
        assertEquals("批次1：2箱6瓶", text(a, R.id.tv_batch_1));
        assertEquals("成本：42元", text(a, R.id.tv_cost_1));
        assertEquals(View.GONE, a.findViewById(R.id.rl_batchcost_2).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_batchcost_3).getVisibility());

        a.findViewById(R.id.rl_batchcost_1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BatchCostDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("B1", next.getStringExtra("batch_num"));
        assertEquals("1", next.getStringExtra("batch_what"));
        assertEquals("105.00", next.getStringExtra("batch_price"));
        assertEquals("2箱6瓶", next.getStringExtra("batch_sum"));
    }

    @Test
    public void aSecondBatchShowsItsOwnRowAndCost() {
        BatchCostDetailListActivity a = open("{\"id\":\"g1\",\"name\":\"Green Tea\",\"change_num\":\"12\","
                + "\"big_unit_name\":\"箱\",\"small_unit_name\":\"瓶\","
                + "\"first_cost_num\":\"12\",\"small_cost_price\":\"3.5\",\"big_cost_price\":\"42\",\"first_cost_batch\":\"B1\","
                + "\"second_cost_num\":\"5\",\"small_cost_price_second\":\"4\",\"big_cost_price_second\":\"48\",\"second_cost_batch\":\"B2\","
                + "\"third_cost_num\":\"\",\"third_cost_batch\":\"\",\"cost_total_num\":\"17\",\"big_average_price\":44.47}");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_batchcost_2).getVisibility());
        assertEquals("批次1：1箱", text(a, R.id.tv_batch_1));
        assertEquals("批次2：5瓶", text(a, R.id.tv_batch_2));
        assertEquals("成本：48元", text(a, R.id.tv_cost_2));
        assertEquals("1箱5瓶", text(a, R.id.tv_goodsum));

        a.findViewById(R.id.rl_batchcost_2).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("B2", next.getStringExtra("batch_num"));
        assertEquals("20.00", next.getStringExtra("batch_price"));
    }
}
