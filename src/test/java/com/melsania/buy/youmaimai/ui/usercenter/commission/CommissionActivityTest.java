package com.melsania.buy.youmaimai.ui.usercenter.commission;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission.StationCommissionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Commissions, opened from the personal centre with no extras. */
@RunWith(RobolectricTestRunner.class)
public class CommissionActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void showsEachStationsStaffCommissionAndOpensTheStaffDetail() {
        ApiServer.answer("getStationUserPrice", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
                + "{\"user_id\":\"u5\",\"name\":\"王五\",\"station_name\":\"销售\",\"sharing_money\":\"88.50\",\"head_url\":\"a.png\"}]}}");
        CommissionActivity activity = Robolectric.buildActivity(CommissionActivity.class,
                new Intent(app, CommissionActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The first tab (worker station "6") is the default.
        assertTrue(ApiServer.last("getStationUserPrice").body,
                ApiServer.last("getStationUserPrice").body.contains("\"station_id\":\"6\""));

        // Tapping the sales station tab asks for that station.
        RecyclerView tabs = activity.findViewById(R.id.rv_site);
        layOut(tabs);
        tabs.scrollToPosition(1);
        layOut(tabs);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> ApiServer.last("getStationUserPrice").body.contains("\"station_id\":\"8\""));
        assertTrue(ApiServer.last("getStationUserPrice").body.contains("\"station_id\":\"8\""));

        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("88.50元", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        row.findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationCommissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u5", next.getStringExtra("user_id"));
        assertEquals("8", next.getStringExtra("station"));
    }

    @Test
    public void aRefusedPullToRefreshStopsSpinning() {
        ApiServer.answer("getStationUserPrice", "{\"head\":{\"code\":\"500\",\"msg\":\"服务繁忙\"},\"body\":{}}");
        CommissionActivity activity = Robolectric.buildActivity(CommissionActivity.class,
                new Intent(app, CommissionActivity.class)).setup().get();
        await(() -> ApiServer.last("getStationUserPrice") != null);

        SmartRefreshLayout refresh = activity.findViewById(R.id.sr_refresh);
        refresh.autoRefresh();
        await(() -> ApiServer.sent().stream().filter(s -> s.name.equals("getStationUserPrice")).count() == 2
                && !refresh.isRefreshing());
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aLoadMoreWithNoRowsEndsTheLoadAndClearsTheRows() {
        ApiServer.answer("getStationUserPrice", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":["
                + "{\"user_id\":\"u5\",\"name\":\"王五\",\"station_name\":\"销售\",\"sharing_money\":\"88.50\",\"head_url\":\"a.png\"}]}}");
        CommissionActivity activity = Robolectric.buildActivity(CommissionActivity.class,
                new Intent(app, CommissionActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 1);

        // The whole list comes each time; an answer without datas means there are no rows.
        ApiServer.answer("getStationUserPrice", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{}}");
        pullUp(activity.getWindow().getDecorView(), R.id.sr_refresh);
        // Once the load has ended, the list can be pulled to refresh again.
        SmartRefreshLayout refresh = activity.findViewById(R.id.sr_refresh);
        await(() -> sentLists() == 2 && refresh.autoRefresh());
        await(() -> sentLists() == 3);
        assertEquals(3, sentLists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    private static long sentLists() {
        return ApiServer.sent().stream().filter(s -> s.name.equals("getStationUserPrice")).count();
    }
}
