package com.melsania.buy.youmaimai.activity;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dradanex.netty.client.MXClient;
import com.melsania.buy.youmaimai.model.event.ConnectNetworkEvent;
import com.melsania.buy.youmaimai.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import imserver.ImServer;

import static com.dradanex.netty.ImTestSupport.startImServer;
import static com.melsania.buy.youmaimai.TestSupport.storeLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reconnect: the connectivity receiver, registered as MainActivity registers it, marks a lost
 * network and logs the IM client back in to the IM server stand-in when the network returns.
 * (MainActivity itself is not opened: its conversation list reconnects on its own.)
 */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverForConnTest {
    private final List<Integer> states = new ArrayList<>();

    @Subscribe
    public void onNetwork(ConnectNetworkEvent event) {
        states.add(event.states);
    }

    @Test
    public void aLostThenRegainedNetworkReconnectsTheImClient() throws Exception {
        ImServer server = startImServer();
        Application app = storeLogin();
        EventBus.getDefault().register(this);
        try {
            app.registerReceiver(new MyReceiverForConn(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

            shadowOf(cm).setActiveNetworkInfo(null);
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            ShadowLooper.idleMainLooper();
            assertEquals("网络连接已断开。", ShadowToast.getTextOfLatestToast());
            assertEquals("0", SpUtil.getString(app, "connectIMSDK"));
            assertFalse(server.isOnline("p1"));

            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            ShadowLooper.idleMainLooper();
            assertEquals("1", SpUtil.getString(app, "connectIMSDK"));
            long end = System.currentTimeMillis() + 20000;
            while (!server.isOnline("p1") && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertTrue("the IM client logged in again", server.isOnline("p1"));
            assertEquals("[0, 1]", states.toString());
        } finally {
            EventBus.getDefault().unregister(this);
            try {
                MXClient.mxClient.logout("p1");
            } catch (Exception e) {
                // never connected
            }
            server.stop();
        }
    }
}
