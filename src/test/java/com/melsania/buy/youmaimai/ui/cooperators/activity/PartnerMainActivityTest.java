package com.melsania.buy.youmaimai.ui.cooperators.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.LauncherActivity;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The partner home, opened by the launcher when work_type is set. */
@RunWith(RobolectricTestRunner.class)
public class PartnerMainActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("work_type", "1", "sup_id", "77", "bid", "b5");
    }

    private PartnerMainActivity open() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(PartnerMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PartnerMainActivity.class, intent).setup().get();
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

    @Test
    public void withTheServerUnreachableARefreshStopsAndTheBillEntryStaysOpen() throws Exception {
        System.setProperty("youmaimai.api.base", "http://127.0.0.1:9");
        try {
            PartnerMainActivity activity = open();
            await(() -> ShadowToast.shownToastCount() == 1);
            SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLyaout);
            refresh.autoRefresh();
            await(() -> ShadowToast.shownToastCount() == 2);
            assertFalse(refresh.isRefreshing());

            enableButterKnifeClicks();
            activity.findViewById(R.id.monthBillOrder).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            ApiServer.start();
        }
    }
}
