package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.melsania.buy.youmaimai.R;
import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.chat.newtalk.NewMyConversationListFragment;
import com.melsania.buy.youmaimai.fragment.MyClientMainFragment;
import com.melsania.buy.youmaimai.fragment.SalesOrderFragment;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen: its tabs, and the tab that main_action picks. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        app = storeLogin();
        // The address book reads the opening-balance state before it lists partners.
        ApiServer.answer("getOpenAccountStatus", "{\"head\":{\"code\":200,\"msg\":\"ok\"},"
                + "\"body\":{\"open_account_flag\":1,\"buy_if_open_account\":1,\"sup_if_open_account\":1}}");
        ApiServer.answer("getshowDimension", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"datas\":[]}}");
        ApiServer.answer("getCustomerTruckList", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"datas\":[]}}");
        ApiServer.answer("iflogisticsContact", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"flag\":\"0\"}}");
    }

    @Test
    public void opensOnMessagesAndSwitchesTabsByTapAndByAction() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = activity.findViewById(R.id.ll_main_tabs);
        assertEquals(7, tabs.getChildCount());
        assertTrue(shownFragment(activity) instanceof NewMyConversationListFragment);

        tabs.getChildAt(1).performClick();
        assertTrue(shownFragment(activity) instanceof MyClientMainFragment);

        activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("main_action", "com.ymm.select")).setup().get();
        assertTrue(shownFragment(activity) instanceof SalesOrderFragment);
    }

    @Test
    public void platformMerchantsHaveTheAddressBookAsPageFive() {
        SpUtil.putString(app, "business_type", "平台商家");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.changePager(5);
        assertTrue(shownFragment(activity) instanceof MyClientMainFragment);
    }
}
