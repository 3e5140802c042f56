/*
 * Finishes the activity when a local broadcast with LOGIN_ACTION arrives. onCreate builds the
 * receiver and then registers it with LocalBroadcastManager, and onDestroy unregisters it. Receive
 * must run before registerLoginBroadcast, because registration is skipped while mReceiver is null.
 */
package com.melsania.buy.youmaimai.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.melsania.buy.youmaimai.base.BaseHistoryActivity;

/**
 * 收到登录广播后销毁当前页面
 *
 */

public class BasicActivity extends BaseHistoryActivity {

    public static final String LOGIN_ACTION = "com.ymm.action.Person";
    public BroadcastReceiver mReceiver;
    /*
    登录成功返回当前界面同时finish
     */
    private void Receive() {
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter already limits delivery to this action, so this check only repeats
                // it.
                if (LOGIN_ACTION.equals(intent.getAction())) {
                    finish();
                }
            }
        };

    }

    // 注册广播接收账户消息
    void registerLoginBroadcast() {
        if (mReceiver != null) {
            IntentFilter intentFilter = new IntentFilter(LOGIN_ACTION);
            LocalBroadcastManager.getInstance(getApplication())
                    .registerReceiver(mReceiver, intentFilter);
        }

    }
    /*注销广播*/
     void unRegisterLoginBroadcast() {
        // The null check keeps unregistering from failing when onCreate never built a receiver.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(getApplication())
                    .unregisterReceiver(mReceiver);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Receive();
        registerLoginBroadcast();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterLoginBroadcast();

    }



}
