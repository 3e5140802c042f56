package com.melsania.buy.youmaimai.ui.usercenter.warehouse.report;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.warehouse.report.reportdetail.ReportDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Loss and overflow reports: the loss orders of today with their totals, the overflow tab, and a report's details. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest extends TestSupport {
    private static final String ROW = "{\"id\":\"R7\",\"state\":\"0\",\"store_name\":\"North Store\",\"site_name\":\"Main\","
            + "\"total_number\":\"3\",\"goods_number\":\"2\",\"list_time\":\"1765670400\",\"js_person\":\"Li\","
            + "\"notes\":\"broken\",\"new_old\":\"2\",\"print_num\":\"0\"}";
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("person_id", "-1", "userId", "u1");
        setAppStatusNormal();
        enableButterKnifeClicks();
        ApiServer.answer("getSiteList", OK + "\"body\":{\"datas\":[{\"id\":\"s1\",\"site_short_name\":\"Main\"}]}}");
        ApiServer.answer("getStorehouseList", OK + "\"body\":{\"datas\":[{\"id\":\"w1\",\"name\":\"North Store\"}]}}");
        ApiServer.answer("getLoseOverflowList", OK + "\"body\":{\"datas\":[" + ROW + "]}}");
        ApiServer.answer("loseOrderStatistic", OK + "\"body\":{\"goods_num_all\":\"3\",\"moneyCount\":\"37.50\"}}");
    }

    /** Opened as the warehouse menu opens it, on the loss tab (type 0). */
    private ReportActivity open() {
        Intent intent = new Intent(app, ReportActivity.class).putExtra("type", 0);
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0 && text(a.getWindow().getDecorView(), R.id.tv_bottom_right).contains("37.50"));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return a;
    }

    @Test
    public void showsTheLossOrdersWithTheirTotalsAndOpensOne() {
        ReportActivity a = open();
        String sent = ApiServer.last("getLoseOverflowList").body;
        assertTrue(sent, sent.contains("\"type\":1") && sent.contains("\"page\":1") && sent.contains("\"per\":\"10\""));
        assertTrue(ApiServer.last("loseOrderStatistic").body.contains("\"type\":\"1\""));
        View root = a.getWindow().getDecorView();
        assertEquals("报损数量:3", text(root, R.id.tv_bottom_left));
        assertEquals("报损成本:37.50", text(root, R.id.tv_bottom_right));

        View row = ((RecyclerView) a.findViewById(R.id.rv_list)).getChildAt(0);
        assertEquals("R7", text(row, R.id.tv_order_id));
        assertEquals("3件", text(row, R.id.tv_order_number));
        assertEquals("报损数量:", text(row, R.id.tv_order_number_name));
        assertEquals("待报损", text(row, R.id.tv_state));

        row.findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R7", next.getStringExtra("id"));
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void theOverflowTabAsksForOverflowOrders() {
        ReportActivity a = open();
        ApiServer.answer("getLoseOverflowList", OK + "\"body\":{\"datas\":[" + ROW.replace("\"state\":\"0\"", "\"state\":\"1\"") + "]}}");
        ApiServer.answer("loseOrderStatistic", OK + "\"body\":{\"goods_num_all\":\"4\",\"moneyCount\":\"9.00\"}}");
        a.findViewById(R.id.tv_right).performClick();
        View root = a.getWindow().getDecorView();
        await(() -> text(root, R.id.tv_bottom_left).equals("报溢数量:4"));
        assertTrue(ApiServer.last("getLoseOverflowList").body.contains("\"type\":2"));
        assertTrue(ApiServer.last("loseOrderStatistic").body.contains("\"type\":\"2\""));
        assertEquals("报溢成本:9.00", text(root, R.id.tv_bottom_right));
        assertEquals("新增报溢单", text(root, R.id.tv_add_report));
        RecyclerView list = a.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("已报溢", text(list.getChildAt(0), R.id.tv_state));
    }

    @Test
    public void theMonthTabAsksForTheWholeMonth() {
        ReportActivity a = open();
        String end = "\"end_time\":\"" + endOfThisMonth() + "\"";
        a.findViewById(R.id.ll_month).performClick();
        await(() -> ApiServer.last("getLoseOverflowList").body.contains(end));
        String sent = ApiServer.last("getLoseOverflowList").body;
        assertTrue(sent, sent.contains(end));
    }
}
