package com.melsania.buy.youmaimai.ui.usercenter.commission;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.ui.usercenter.commission.stationcommission.StationCommissionActivity;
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

/** Commissions (J54), opened from the personal centre with no extras. */
@RunWith(RobolectricTestRunner.class)
public class CommissionActivityTest {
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
        ShadowLooper.idleMainLooper();
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
        layout(tabs);
        tabs.scrollToPosition(1);
        layout(tabs);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        await(() -> ApiServer.last("getStationUserPrice").body.contains("\"station_id\":\"8\""));
        assertTrue(ApiServer.last("getStationUserPrice").body.contains("\"station_id\":\"8\""));

        layout(list);
        View row = list.getChildAt(0);
        assertEquals("王五", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("88.50元", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        row.findViewById(R.id.ll_content).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StationCommissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u5", next.getStringExtra("user_id"));
        assertEquals("8", next.getStringExtra("station"));
    }
}
