package com.melsania.buy.youmaimai.chat.organizationchart;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.chat.IMActivity;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Organization chart (J18): the company's staff, without the user, each with a chat button. */
@RunWith(RobolectricTestRunner.class)
public class OrganizationChartListActivityTest {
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
        SpUtil.putString(app, "groupTalkDialog", "1");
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

    private static String staff(String id, String name, String station, String tel, String imId) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"station_name\":\"" + station + "\",\"tel\":\""
                + tel + "\",\"imperson_id\":\"" + imId + "\",\"head_url\":\"\"}";
    }

    @Test
    public void listsTheOtherStaffAndOpensAChatWithOne() {
        ApiServer.answer("workerList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"roles\":["
                + staff("p1", "我自己", "老板", "13800000000", "im1") + ","
                + staff("p2", "王仓管", "仓管", "13911112222", "im2") + "]}}");
        OrganizationChartListActivity activity = Robolectric.buildActivity(OrganizationChartListActivity.class,
                new Intent(app, OrganizationChartListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_staffmemberlist);
        await(() -> list.getAdapter().getItemCount() > 0);
        String sent = ApiServer.last("workerList").body;
        assertTrue(sent, sent.contains("o1"));
        // The user's own row is left out.
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("王仓管", ((TextView) row.findViewById(R.id.tv_organization_chart_name)).getText().toString());
        assertEquals("仓管", ((TextView) row.findViewById(R.id.tv_organization_chart_station)).getText().toString());
        assertEquals("13911112222", ((TextView) row.findViewById(R.id.tv_organization_chart_phone)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.no_data_tv).getVisibility());

        row.findViewById(R.id.iv_organization_chart_sendmsg).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(IMActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("im2", chat.getStringExtra("beinviter_imperson_id"));
        assertEquals("王仓管", chat.getStringExtra("buddy_person_name"));
        assertEquals("buddy", chat.getStringExtra("session_type"));
    }

    @Test
    public void noOtherStaffShowsTheAddPrompt() {
        ApiServer.answer("workerList", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"roles\":["
                + staff("p1", "我自己", "老板", "13800000000", "im1") + "]}}");
        OrganizationChartListActivity activity = Robolectric.buildActivity(OrganizationChartListActivity.class,
                new Intent(app, OrganizationChartListActivity.class)).setup().get();
        await(() -> activity.findViewById(R.id.rl_staffmemberlist).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_data_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_staffmemberlist).getVisibility());
    }
}
