package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;

import com.melsania.buy.youmaimai.TestSupport;
import com.melsania.buy.youmaimai.chat.newtalk.NewMyConversationListFragment;
import com.melsania.buy.youmaimai.fragment.SalesOrderFragment;
import com.melsania.buy.youmaimai.utils.push.MiPushMessageReceiver;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apiserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages: a MiPush click or token reaches the main screen; (the network change is in MyReceiverForConnTest). */
@RunWith(RobolectricTestRunner.class)
public class MiPushMessageReceiverTest extends TestSupport {
    private Application app;

    @Before
    public void setUp() {
        EventBus.getDefault().removeAllStickyEvents();
        app = storeLogin();
        setAppStatusNormal();
        ApiServer.answer("getOpenAccountStatus", "{\"head\":{\"code\":200,\"msg\":\"ok\"},"
                + "\"body\":{\"open_account_flag\":1,\"buy_if_open_account\":1,\"sup_if_open_account\":1}}");
        ApiServer.answer("getshowDimension", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"datas\":[]}}");
        ApiServer.answer("getCustomerTruckList", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"datas\":[]}}");
        ApiServer.answer("iflogisticsContact", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"flag\":\"0\"}}");
    }

    /** What the MiPush service delivers to the receiver declared in the manifest. */
    private void push(String type, String content) {
        new MiPushMessageReceiver().onReceive(app, new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE")
                .putExtra("type", type).putExtra("content", content));
    }

    @Test
    public void aClickedOrderPushOpensTheMainScreenOnOrders() {
        MainActivity open = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shownFragment(open) instanceof NewMyConversationListFragment);

        push("clicked", "orderPushForward");
        // The open main screen follows the posted event ...
        assertTrue(shownFragment(open) instanceof SalesOrderFragment);
        // ... and the main screen is started with the action that picks the orders tab.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.ymm.select", started.getStringExtra("main_action"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertTrue(shownFragment(fresh) instanceof SalesOrderFragment);

        push("clicked", "buddy");
        assertEquals("selectConversation", shadowOf(app).getNextStartedActivity().getStringExtra("main_action"));
    }

    @Test
    public void theRegisteredTokenIsSentByTheMainScreen() {
        push("register", null);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> ApiServer.last("updateApnToken") != null);
        assertNotNull(ApiServer.last("updateApnToken"));
        String sent = ApiServer.last("updateApnToken").body;
        assertTrue(sent, sent.contains("apn_push_token_key") && sent.contains("p1") && sent.contains("o1"));
    }
}
