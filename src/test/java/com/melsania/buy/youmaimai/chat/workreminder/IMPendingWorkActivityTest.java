package com.melsania.buy.youmaimai.chat.workreminder;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.chat.buddywaybill.WaybillSignInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pending work reminders: the server's open work items, each opening its own screen. */
@RunWith(RobolectricTestRunner.class)
public class IMPendingWorkActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        setAppStatusNormal();
    }

    @Test
    public void showsASignForWaybillAndOpensItsSignInfo() {
        ApiServer.answer("getNoProcessedWorkList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":[{"
                + "\"id\":\"w7\",\"type\":\"货物签收\",\"creater_name\":\"李司机\",\"creater_id\":\"c9\","
                + "\"add_time\":\"1700000000\",\"bill_id\":\"bill55\",\"sender_name\":\"东方商行\","
                + "\"carrier_name\":\"快运物流\",\"is_sender_friend\":\"1\",\"is_carrier_friend\":\"0\"}]}}");
        IMPendingWorkActivity activity = Robolectric.buildActivity(IMPendingWorkActivity.class,
                new Intent(app, IMPendingWorkActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("货物签收", ((TextView) row.findViewById(R.id.tv_processedwork_type)).getText().toString());
        assertEquals("来自李司机的卸货运单", ((TextView) row.findViewById(R.id.tv_processedwork_createname)).getText().toString());
        assertEquals("东方商行", ((TextView) row.findViewById(R.id.tv_delivery_name)).getText().toString());
        assertEquals("快运物流", ((TextView) row.findViewById(R.id.tv_logistics_name)).getText().toString());

        row.findViewById(R.id.ll_item).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WaybillSignInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bill55", next.getStringExtra("bill_id"));
        assertEquals("c9", next.getStringExtra("creater_id"));
    }

    @Test
    public void aStaffAuditOpensTheApplicantAndReloadsAfterwards() {
        ApiServer.answer("getNoProcessedWorkList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"datas\":[{"
                + "\"id\":\"w8\",\"type\":\"职员审核\",\"add_time\":\"1700000000\","
                + "\"process_arr\":{\"id\":\"s21\",\"name\":\"冯新人\",\"stationName\":\"司机\"}}]}}");
        IMPendingWorkActivity activity = Robolectric.buildActivity(IMPendingWorkActivity.class,
                new Intent(app, IMPendingWorkActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("职员:冯新人", ((TextView) row.findViewById(R.id.tv_processedwork_createname)).getText().toString());
        assertEquals("岗位:司机", ((TextView) row.findViewById(R.id.tv_processedwork_station)).getText().toString());

        row.findViewById(R.id.ll_item).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult audit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(com.melsania.buy.youmaimai.chat.newtalk.IMStaffInfoActivity.class.getName(),
                audit.intent.getComponent().getClassName());
        assertEquals("s21", audit.intent.getStringExtra("id"));
        assertEquals("w8", audit.intent.getStringExtra("work_id"));

        // Back from the audit, the list is fetched again.
        int before = ApiServer.sent().size();
        shadowOf(activity).receiveResult(audit.intent, android.app.Activity.RESULT_OK, new Intent());
        await(() -> ApiServer.sent().size() > before);
        assertEquals("getNoProcessedWorkList", ApiServer.sent().get(ApiServer.sent().size() - 1).name);
    }

    @Test
    public void aRefreshWithNoItemsThenAnAuditShowsTheApplicantsStation() {
        ApiServer.answer("getNoProcessedWorkList", OK + "\"body\":{\"datas\":[{\"id\":\"w7\",\"type\":\"货物签收\","
                + "\"creater_name\":\"李司机\",\"add_time\":\"1700000000\"}]}}");
        IMPendingWorkActivity activity = Robolectric.buildActivity(IMPendingWorkActivity.class,
                new Intent(app, IMPendingWorkActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        SmartRefreshLayout refresh = activity.findViewById(R.id.sr_refresh);
        ApiServer.answer("getNoProcessedWorkList", OK + "\"body\":{}}");
        refresh.autoRefresh();
        await(() -> !refresh.isRefreshing());
        ApiServer.answer("getNoProcessedWorkList", OK + "\"body\":{\"datas\":[{\"id\":\"w8\",\"type\":\"职员审核\","
                + "\"add_time\":\"1700000000\",\"process_arr\":{\"id\":\"s21\",\"name\":\"冯新人\",\"stationName\":\"司机\"}}]}}");
        refresh.autoRefresh();
        await(() -> !refresh.isRefreshing());
        TextView station = layOut(list).getChildAt(0).findViewById(R.id.tv_processedwork_station);
        assertEquals("岗位:司机", station.getText().toString());
        assertEquals(View.VISIBLE, station.getVisibility());
    }

    @Test
    public void aBindItemShownAfterAnAuditShowsNoneOfTheApplicantsDetails() throws Exception {
        ApiServer.answer("getNoProcessedWorkList", OK + "\"body\":{\"datas\":[{\"id\":\"w8\",\"type\":\"职员审核\","
                + "\"add_time\":\"1700000000\",\"process_arr\":{\"id\":\"s21\",\"name\":\"冯新人\",\"stationName\":\"司机\"}}]}}");
        IMPendingWorkActivity activity = Robolectric.buildActivity(IMPendingWorkActivity.class,
                new Intent(app, IMPendingWorkActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        ApiServer.answer("getNoProcessedWorkList", OK + "\"body\":{\"datas\":[{\"id\":\"w9\",\"type\":\"绑定与解绑\","
                + "\"add_time\":\"1700000000\",\"bill_id\":\"b1\"}]}}");
        SmartRefreshLayout refresh = activity.findViewById(R.id.sr_refresh);
        refresh.autoRefresh();
        await("the bind item", () -> "绑定与解绑".equals(((TextView) layOut(list).getChildAt(0)
                .findViewById(R.id.tv_processedwork_type)).getText().toString()));
        View row = list.getChildAt(0);
        assertEquals("", ((TextView) row.findViewById(R.id.tv_processedwork_createname)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_processedwork_station).getVisibility());
    }
}
