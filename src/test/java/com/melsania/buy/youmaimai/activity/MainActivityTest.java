package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.chat.newtalk.NewMyConversationListFragment;
import com.melsania.buy.youmaimai.fragment.MyClientMainFragment;
import com.melsania.buy.youmaimai.fragment.SalesOrderFragment;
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

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen (J05): its tabs, and the tab that main_action picks. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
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
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        // The address book reads the opening-balance state before it lists partners.
        ApiServer.answer("getOpenAccountStatus", "{\"head\":{\"code\":200,\"msg\":\"ok\"},"
                + "\"body\":{\"open_account_flag\":1,\"buy_if_open_account\":1,\"sup_if_open_account\":1}}");
        ApiServer.answer("getshowDimension", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"datas\":[]}}");
        ApiServer.answer("getCustomerTruckList", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"datas\":[]}}");
        ApiServer.answer("iflogisticsContact", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"flag\":\"0\"}}");
    }

    private static Fragment shown(MainActivity activity) {
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void opensOnMessagesAndSwitchesTabsByTapAndByAction() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.ll_main_tabs);
        assertEquals(7, tabs.getChildCount());
        assertTrue(shown(activity) instanceof NewMyConversationListFragment);

        tabs.getChildAt(1).performClick();
        assertTrue(shown(activity) instanceof MyClientMainFragment);

        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("main_action", "com.ymm.select")).setup().get();
        assertTrue(shown(activity) instanceof SalesOrderFragment);
    }

    @Test
    public void platformMerchantsHaveTheAddressBookAsPageFive() {
        SpUtil.putString(app, "business_type", "平台商家");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changePager(5);
        assertTrue(shown(activity) instanceof MyClientMainFragment);
    }
}
