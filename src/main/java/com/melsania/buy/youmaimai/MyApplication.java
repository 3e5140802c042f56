package com.melsania.buy.youmaimai;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.melsania.buy.youmaimai.activity.LoginActivity;
import com.melsania.buy.youmaimai.chat.bean.DaoMaster;
import com.melsania.buy.youmaimai.chat.bean.DaoSession;
import com.melsania.buy.youmaimai.chat.sdk.IConnSDK;
import com.melsania.buy.youmaimai.chat.sdk.IGroupInfoSDK;
import com.melsania.buy.youmaimai.chat.sdk.IMessageSDK;
import com.melsania.buy.youmaimai.chat.sdk.IOtherMessageSDK;
import com.melsania.buy.youmaimai.chat.sdk.IPersonInfoSDK;
import com.melsania.buy.youmaimai.chat.sdk.IReceiveMessageSDK;
import com.melsania.buy.youmaimai.chat.sdk.ISendMessageSDK;
import com.melsania.buy.youmaimai.chat.sdk.ISessionSDK;
import com.melsania.buy.youmaimai.utils.MyActivityManager;
import com.dradanex.netty.client.MXClient;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The application: the greenDAO session, the screen width, the activity on top (MyActivityManager), the IM status and
 * the screens to close once an order is saved.
 */
public class MyApplication extends Application {

    public static MyApplication mApplication;
    /** Screen width in px, set at start-up. */
    public static int screenWidth;

    private static DaoSession daoSession;
    /** Screens added by addDestoryActivity, closed by destoryActivity(key). */
    private static final Map<String, Activity> destoryMap = new LinkedHashMap<>();
    /** IM connection: 0 disconnected, 1 connected, 2 reconnecting. */
    private int imStatus;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        // The IM client's callbacks, before any IM class loads.
        MXClient.bulidEvent.buidEvent(new IConnSDK())
                .buidEvent(new ISessionSDK())
                .buidEvent(new IMessageSDK())
                .buidEvent(new IPersonInfoSDK())
                .buidEvent(new IGroupInfoSDK())
                .buidEvent(new IReceiveMessageSDK())
                .buidEvent(new ISendMessageSDK())
                .buidEvent(new IOtherMessageSDK());
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        daoSession = DaoMaster.newDevSession(this, "youmaimai.db");
        registerActivityLifecycleCallbacks(MyActivityManager.getInstance());
    }

    public static MyApplication getInstance() {
        return mApplication;
    }

    public static Context getContext() {
        return mApplication;
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }

    public void setImStatus(int status) {
        imStatus = status;
    }

    /** The class name of the activity on top, or "" when none is; callers test it for the given name. */
    public static String isTopActivity(String name) {
        Activity top = getTopActivity();
        return top == null ? "" : top.getClass().getName();
    }

    public static Activity getTopActivity() {
        return MyActivityManager.getInstance().getCurrentActivity();
    }

    public static void addDestoryActivity(Activity activity, String key) {
        destoryMap.put(key, activity);
    }

    public static void destoryActivity(String key) {
        Activity activity = destoryMap.remove(key);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Session no longer valid: back to the login screen (older name of this class: MmApplication). */
    public static void login(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
