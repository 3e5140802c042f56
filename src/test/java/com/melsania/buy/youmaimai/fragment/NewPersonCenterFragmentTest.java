package com.melsania.buy.youmaimai.fragment;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log out from the Me tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NewPersonCenterFragmentTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin("userId", "u1");
        // The Me tab reads these on open.
        ApiServer.answer("getIsShoppingInfo", ok("{\"is_shopping\":\"0\"}"));
        ApiServer.answer("getOpenAccountStatus", ok("{\"store_if_open_account\":1,\"open_account_flag\":1}"));
        ApiServer.answer("workerInfo", ok("{\"head_url\":\"\",\"owner_name\":\"老板\",\"owner_shortname\":\"\","
                + "\"name\":\"张三\",\"station_name\":\"老板\",\"tel\":\"13800000000\",\"work_sign\":\"\"}"));
        ApiServer.answer("client/UserController/getUserInfo", ok("{\"datas\":{}}"));
        ApiServer.answer("getBatchSalePrice", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{\"batchSalePrice\":\"0\"}}");
    }

    private static String ok(String body) {
        return "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":" + body + "}";
    }

    private MainActivity meTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("main_action", "personCenter")).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void signOutSendsAnEmptyTokenThenClearsTheLoginAndOpensLogin() {
        ApiServer.answer("updateApnToken", "{\"head\":{\"code\":\"200\",\"msg\":\"ok\"},\"body\":{}}");
        MainActivity activity = meTab();
        TextView person = activity.findViewById(R.id.tv_person_newpersoncenter);
        await(() -> person.getText().toString().contains("张三"));
        assertEquals("张三 老板 13800000000", person.getText().toString());
        assertTrue(activity.findViewById(R.id.tv_signout).performClick());
        await(() -> "".equals(SpUtil.getString(app, "token")));

        String sent = ApiServer.last("updateApnToken").body;
        assertTrue(sent, sent.matches(".*\"apn_push_token_key\":\"\".*") && sent.contains("o1") && sent.contains("p1"));
        assertEquals("", SpUtil.getString(app, "token"));
        assertEquals("", SpUtil.getString(app, "owner_id"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedSignOutKeepsTheLogin() {
        ApiServer.answer("updateApnToken", "{\"head\":{\"code\":\"300\",\"msg\":\"退出失败\"}}");
        MainActivity activity = meTab();
        activity.findViewById(R.id.tv_signout).performClick();
        await(() -> "退出失败".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("退出失败", ShadowToast.getTextOfLatestToast());
        assertEquals("tok", SpUtil.getString(app, "token"));
        for (Intent started = shadowOf(activity).getNextStartedActivity(); started != null;
                started = shadowOf(activity).getNextStartedActivity()) {
            assertFalse(LoginActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }
}
