package com.melsania.buy.youmaimai.ui.cooperators.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.activity.LauncherActivity;
import com.melsania.buy.youmaimai.activity.LoginActivity;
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

/** The partner home (J08), opened by the launcher when work_type is set. */
@RunWith(RobolectricTestRunner.class)
public class PartnerMainActivityTest {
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
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "work_type", "1");
        SpUtil.putString(app, "sup_id", "77");
        SpUtil.putString(app, "bid", "b5");
        SpUtil.putString(app, "owner_id", "o1");
        SpUtil.putString(app, "person_id", "p1");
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

    private PartnerMainActivity open() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PartnerMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PartnerMainActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSupplierSummaryTheServerGives() {
        ApiServer.answer("client/SupController/getSupInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},"
                + "\"body\":{\"datas\":{\"order_price\":\"1200.50\",\"order_num\":\"8\",\"oweorder_price\":\"300\","
                + "\"oweorder_num\":\"2\",\"mark\":\"东门加盟店\",\"kickback_ratio\":\"15\",\"friend_owner_name\":\"\","
                + "\"relation_type\":\"1\",\"fid\":\"f1\",\"wl_id\":\"w1\"}}}");
        PartnerMainActivity activity = open();
        await(() -> text(activity, R.id.commission_tv).equals("15%"));

        String sent = ApiServer.last("client/SupController/getSupInfo").body;
        assertTrue(sent, sent.contains("77") && sent.contains("b5"));
        assertEquals("1200.50", text(activity, R.id.tv_month_order_money));
        assertEquals("8", text(activity, R.id.tv_month_order_num));
        assertEquals("300", text(activity, R.id.tv_hang_money));
        assertEquals("2", text(activity, R.id.tv_hang_num));
        assertEquals("东门加盟店", text(activity, R.id.mark_tv));
        assertEquals("15%", text(activity, R.id.commission_tv));
    }

    @Test
    public void logOutClearsTheStoredLoginAfterTheServerAccepts() {
        ApiServer.answer("client/SupController/getSupInfo", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},"
                + "\"body\":{\"datas\":{\"order_price\":\"0\",\"order_num\":\"0\",\"oweorder_price\":\"0\","
                + "\"oweorder_num\":\"0\",\"mark\":\"m\",\"kickback_ratio\":\"\",\"friend_owner_name\":\"\"}}}");
        ApiServer.answer("updateApnToken", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{}}");
        PartnerMainActivity activity = open();
        activity.findViewById(R.id.login_out).performClick();
        await(activity::isFinishing);

        String sent = ApiServer.last("updateApnToken").body;
        assertTrue(sent, sent.matches(".*\"apn_push_token_key\":\"\".*") && sent.contains("o1") && sent.contains("p1"));
        assertEquals("", SpUtil.getString(app, "token"));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
