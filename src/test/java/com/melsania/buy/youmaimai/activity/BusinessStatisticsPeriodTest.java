package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Business statistics: switching the period re-queries, and the shorter list of the new period shows. */
@RunWith(RobolectricTestRunner.class)
public class BusinessStatisticsPeriodTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static String orders(String... names) {
        StringBuilder body = new StringBuilder();
        for (String name : names) {
            body.append(body.length() == 0 ? "" : ",").append("{\"id\":\"").append(name)
                    .append("\",\"name\":\"").append(name).append("\",\"orderMoney\":\"10\",\"if_receive\":1}");
        }
        return "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":[" + body + "]}";
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theWeekAndMonthReplaceTheDaysLongerList() {
        Application app = RuntimeEnvironment.getApplication();
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "userId", "u9");
        ApiServer.answer("orderStatistic", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"moneyCount\":\"30\"}}");
        ApiServer.answer("getSaleList", orders("甲店", "乙店", "丙店"));
        BusinessStatisticsActivity activity = Robolectric.buildActivity(BusinessStatisticsActivity.class,
                new Intent(app, BusinessStatisticsActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_sales);
        await(() -> list.getAdapter().getItemCount() == 3 && shows(list, "甲店"));
        assertEquals(3, list.getAdapter().getItemCount());
        String day = ApiServer.last("getSaleList").body;

        ApiServer.answer("getSaleList", orders("丁店"));
        activity.findViewById(R.id.ll_week).performClick();
        await(() -> list.getAdapter().getItemCount() == 1 && shows(list, "丁店"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(list, "丁店"));
        String week = ApiServer.last("getSaleList").body;
        assertNotEquals(day, week);

        ApiServer.answer("getSaleList", orders());
        activity.findViewById(R.id.ll_month).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertNotEquals(week, ApiServer.last("getSaleList").body);
    }
}
