/*
 * Reacts to broadcasts by checking whether an active network exists, stores the result under the
 * shared-preference key "connectIMSDK", and posts network events on the default EventBus. On the
 * first connected broadcast after a stored disconnect, and only while the MXClient channel is
 * inactive, it asks IMUtils to reset the connection.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.melsania.buy.youmaimai.chat.util.IMUtils;
import com.melsania.buy.youmaimai.model.event.ConnectNetworkEvent;
import com.melsania.buy.youmaimai.model.event.ConnectNetworkIMActivityEvent;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.melsania.buy.youmaimai.utils.SpUtil;
import com.dradanex.netty.client.MXClient;

import org.greenrobot.eventbus.EventBus;

public class MyReceiverForConn extends BroadcastReceiver {
    private static final String TAG = "MyReceiverForConn";

    Context context;
    int sum = 0;



    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Any broadcast with a non-null action is handled the same way; the action's value is
            // never compared.
            if (intent != null && intent.getAction() != null) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo aNetworkInfo = manager.getActiveNetworkInfo();
                LogUtils.d(TAG, "--------------------------connectIMSDK----aNetworkInfo:" + aNetworkInfo);
                // A non-null active network counts as connected. isAvailable and isConnected are
                // only logged, not tested.
                if (aNetworkInfo != null) {
                    LogUtils.d(TAG, "--------------------------connectIMSDK----isAvailable:" + aNetworkInfo.isAvailable());
                    LogUtils.d(TAG, "--------------------------connectIMSDK----isConnected:" + aNetworkInfo.isConnected());
                    // 表示网络已连接
                    LogUtils.d(TAG, "--------------------------connectIMSDK:表示网络已连接");
                    // Only a disconnect stores "0", so a run of connected broadcasts resets at
                    // most once. For example, after "0" a connect triggers the reset and stores
                    // "1", and the next connect skips it.
                    if ("0".equals(SpUtil.getString(context, "connectIMSDK")) && !MXClient.mxClient.channelIsActive()) {
                        IMUtils.resetConnect(context);
                    }
                    SpUtil.putString(context, "connectIMSDK", "1");
                    EventBus.getDefault().post(new ConnectNetworkEvent(1));
                    // Both branches post ConnectNetworkIMActivityEvent with 0. Only
                    // ConnectNetworkEvent tells them apart, with 1 for connected and 0 for
                    // disconnected.
                    EventBus.getDefault().post(new ConnectNetworkIMActivityEvent(0));
                } else {
                    SpUtil.putString(context, "connectIMSDK", "0");
                    Toast.makeText(context, "网络连接已断开。", Toast.LENGTH_SHORT).show();
                    LogUtils.d(TAG, "--------------------------connectIMSDK:wifi和数据连接都断开了");
                    EventBus.getDefault().post(new ConnectNetworkEvent(0));
                    EventBus.getDefault().post(new ConnectNetworkIMActivityEvent(0));
                }
            }
        } catch (Exception e) {
            // Any exception, for example from the reset or the preference calls, is printed and
            // swallowed, so onReceive always returns normally.
            e.printStackTrace();
        }
    }
}
