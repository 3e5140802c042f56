package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.melsania.buy.youmaimai.base.AppStatusConstant;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.chat.newtalk.NewMyConversationListFragment;
import com.melsania.buy.youmaimai.fragment.SalesOrderFragment;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.melsania.buy.youmaimai.utils.push.MiPushMessageReceiver;

import org.greenrobot.eventbus.EventBus;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages (J98): a MiPush click or token reaches the main screen; (the network change is in MyReceiverForConnTest). */
@RunWith(RobolectricTestRunner.class)
public class MiPushMessageReceiverTest {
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
        EventBus.getDefault().removeAllStickyEvents();
        app = RuntimeEnvironment.getApplication();
        AppStatusManager.getInstance().setAppStatus(AppStatusConstant.APP_NORMAL);
        SpUtil.putString(app, "token", "tok");
        SpUtil.putString(app, "person_id", "p1");
        SpUtil.putString(app, "owner_id", "o1");
        ApiServer.answer("getOpenAccountStatus", "{\"head\":{\"code\":200,\"msg\":\"ok\"},"
                + "\"body\":{\"open_account_flag\":1,\"buy_if_open_account\":1,\"sup_if_open_account\":1}}");
        ApiServer.answer("getshowDimension", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"datas\":[]}}");
        ApiServer.answer("getCustomerTruckList", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"datas\":[]}}");
        ApiServer.answer("iflogisticsContact", "{\"head\":{\"code\":200,\"msg\":\"ok\"},\"body\":{\"flag\":\"0\"}}");
    }

    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
        ShadowLooper.idleMainLooper();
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

    /** What the MiPush service delivers to the receiver declared in the manifest. */
    private void push(String type, String content) {
        new MiPushMessageReceiver().onReceive(app, new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE")
                .putExtra("type", type).putExtra("content", content));
    }

    @Test
    public void aClickedOrderPushOpensTheMainScreenOnOrders() {
        MainActivity open = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(open) instanceof NewMyConversationListFragment);

        push("clicked", "orderPushForward");
        // The open main screen follows the posted event ...
        assertTrue(shown(open) instanceof SalesOrderFragment);
        // ... and the main screen is started with the action that picks the orders tab.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("com.ymm.select", started.getStringExtra("main_action"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MainActivity fresh = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertTrue(shown(fresh) instanceof SalesOrderFragment);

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
