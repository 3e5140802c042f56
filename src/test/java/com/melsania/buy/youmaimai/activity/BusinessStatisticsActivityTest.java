package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Business statistics, opened from the personal centre with no extras; the period buttons re-query. */
@RunWith(RobolectricTestRunner.class)
public class BusinessStatisticsActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u9");
        setAppStatusNormal();
    }

    @Test
    public void showsTodaysTotalsKeepsOnlyPaidOrdersAndOpensTheCustomers() {
        ApiServer.answer("orderStatistic", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"moneyCount\":\"1234.5\","
                + "\"customer_num\":\"6\",\"goods_num_all_a\":\"42\",\"list_num\":\"9\"}}");
        ApiServer.answer("getSaleList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":["
                + "{\"id\":\"s1\",\"name\":\"甲店\",\"orderMoney\":\"88\",\"if_receive\":1},{\"id\":\"s2\",\"name\":\"乙店\",\"orderMoney\":\"66\",\"if_receive\":0}]}");
        BusinessStatisticsActivity activity = Robolectric.buildActivity(BusinessStatisticsActivity.class,
                new Intent(app, BusinessStatisticsActivity.class)).setup().get();
        TextView orders = activity.findViewById(R.id.bus_order_num);
        RecyclerView list = activity.findViewById(R.id.rv_sales);
        await(() -> "9 个".equals(orders.getText().toString()) && list.getAdapter().getItemCount() > 0);
        assertEquals("1234.50", ((TextView) activity.findViewById(R.id.business_volume)).getText().toString());
        assertEquals("6", ((TextView) activity.findViewById(R.id.god_num_)).getText().toString());
        assertEquals("42", ((TextView) activity.findViewById(R.id.bus_goods_num)).getText().toString());
        assertEquals("9 个", orders.getText().toString());
        // The unpaid order (if_receive 0) is dropped from the list.
        assertEquals(1, list.getAdapter().getItemCount());
        String sent = ApiServer.last("getSaleList").body;
        assertTrue(sent, sent.contains("u9") && sent.contains("if_receive"));
        assertTrue(ApiServer.last("orderStatistic").body.contains("u9"));

        activity.findViewById(R.id.god_num_).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BusinessCustomerListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("classify_id"));
    }

    private static String orders(String... names) {
        StringBuilder body = new StringBuilder();
        for (String name : names) {
            body.append(body.length() == 0 ? "" : ",").append("{\"id\":\"").append(name)
                    .append("\",\"name\":\"").append(name).append("\",\"orderMoney\":\"10\",\"if_receive\":1}");
        }
        return OK + "\"body\":[" + body + "]}";
    }

    /** Whether a visible TextView inside the tab (its tap target) shows a word, as text or as hint. */
    private static boolean labelled(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            TextView label = (TextView) view;
            return label.getText().toString().trim().length() > 0
                    || (label.getHint() != null && label.getHint().toString().trim().length() > 0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (labelled(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The one label the tap coloured as chosen (gray_text3, the others gray_text9) is the one inside the tapped tab. */
    private static void assertChosenLabelIsIn(BusinessStatisticsActivity activity, int tabId) {
        View tab = activity.findViewById(tabId);
        int chosen = activity.getResources().getColor(R.color.gray_text3);
        for (int id : new int[]{R.id.tv_day, R.id.tv_week, R.id.tv_month}) {
            TextView label = activity.findViewById(id);
            boolean inside = false;
            for (View up = label; up != null && !inside; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                inside = up == tab;
            }
            assertEquals(activity.getResources().getResourceEntryName(id) + " inside the tapped tab",
                    label.getCurrentTextColor() == chosen, inside);
        }
    }

    /** Switching the period re-queries, and the shorter list of the new period shows. */
    @Test
    public void theWeekAndMonthReplaceTheDaysLongerList() {
        ApiServer.answer("orderStatistic", OK + "\"body\":{\"moneyCount\":\"30\"}}");
        ApiServer.answer("getSaleList", orders("甲店", "乙店", "丙店"));
        BusinessStatisticsActivity activity = Robolectric.buildActivity(BusinessStatisticsActivity.class,
                new Intent(app, BusinessStatisticsActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_sales);
        await(() -> list.getAdapter().getItemCount() == 3 && shows(list, "甲店"));
        assertEquals(3, list.getAdapter().getItemCount());
        String day = ApiServer.last("getSaleList").body;
        for (int tab : new int[]{R.id.ll_day, R.id.ll_week, R.id.ll_month}) {
            assertTrue(activity.getResources().getResourceEntryName(tab) + " has no word on it", labelled(activity.findViewById(tab)));
        }

        ApiServer.answer("getSaleList", orders("丁店"));
        activity.findViewById(R.id.ll_week).performClick();
        await(() -> list.getAdapter().getItemCount() == 1 && shows(list, "丁店"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(list, "丁店"));
        String week = ApiServer.last("getSaleList").body;
        assertNotEquals(day, week);
        assertChosenLabelIsIn(activity, R.id.ll_week);

        ApiServer.answer("getSaleList", orders());
        activity.findViewById(R.id.ll_month).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertNotEquals(week, ApiServer.last("getSaleList").body);
        assertChosenLabelIsIn(activity, R.id.ll_month);
    }

    /** The month's range goes out in seconds, as the day and week ranges do. */
    @Test
    public void theMonthIsSentInSeconds() {
        ApiServer.answer("orderStatistic", OK + "\"body\":{\"moneyCount\":\"30\"}}");
        ApiServer.answer("getSaleList", orders("甲店"));
        BusinessStatisticsActivity activity = Robolectric.buildActivity(BusinessStatisticsActivity.class,
                new Intent(app, BusinessStatisticsActivity.class)).setup().get();
        await(() -> ApiServer.last("getSaleList") != null);
        String day = ApiServer.last("getSaleList").body;
        activity.findViewById(R.id.ll_month).performClick();
        await(() -> !day.equals(ApiServer.last("getSaleList").body));
        String month = ApiServer.last("getSaleList").body;
        long now = System.currentTimeMillis() / 1000;
        long start = Long.parseLong(month.replaceAll("(?s).*start_time\\D*(\\d+).*", "$1"));
        long end = Long.parseLong(month.replaceAll("(?s).*end_time\\D*(\\d+).*", "$1"));
        assertTrue(month, start > now - 32 * 86400L && start <= now);
        assertTrue(month, end > start && end <= now + 86400L);
    }
}
