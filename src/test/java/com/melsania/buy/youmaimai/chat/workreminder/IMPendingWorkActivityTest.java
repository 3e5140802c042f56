package com.melsania.buy.youmaimai.chat.workreminder;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.chat.buddywaybill.WaybillSignInfoActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.AfterClass;
import org.junit.Before;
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
import static org.robolectric.Shadows.shadowOf;

/** Pending work reminders (J17): the server's open work items, each opening its own screen. */
@RunWith(RobolectricTestRunner.class)
public class IMPendingWorkActivityTest {
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        ApiServer.stop();
    }

    @Before
    public void setUp() {
        ApiServer.reset();
        app = RuntimeEnvironment.getApplication();
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
}
