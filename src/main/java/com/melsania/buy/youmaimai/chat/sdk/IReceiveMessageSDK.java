/*
 * Receives incoming-message callbacks from the netty chat layer and turns each one into EventBus
 * events, choosing the event type by which screen is in front. withdrawMsg and buddyMsg call
 * isIMActivity, and buddyMsg also calls isIMOtherActivity; each asks MyApplication.isTopActivity
 * and matches the returned string against an activity name. For a non-null message, buddyMsg posts
 * one refresh event and then an IMMyReceiverEvent carrying the message fields. The other helpers
 * work out the foreground package from UsageStatsManager records over different time windows.
 * needPermissionForBlocking reports whether the usage-stats access those queries depend on is not
 * granted.
 */
package com.melsania.buy.youmaimai.chat.sdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.model.event.IMMyReceiverEvent;
import com.melsania.buy.youmaimai.model.event.RefreshConver;
import com.melsania.buy.youmaimai.model.event.RefreshConverList;
import com.melsania.buy.youmaimai.model.event.RefreshConverOther;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.dradanex.netty.event.IReceiveMessage;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:
 * <p>
 * 接收消息的回调
 */

public class IReceiveMessageSDK implements IReceiveMessage<JSONObject> {

    private static final String TAG = "IReceiveMessageSDK";

    /**
     * A withdrawn message is routed by screen: the chat page gets RefreshConver with code 3 and
     * the raw JSON, otherwise the list gets RefreshConverList with code 4 and the same JSON, so
     * one event is posted per call.
     */
    @Override
    public void withdrawMsg(JSONObject jsonObject) {
        LogUtils.d("IReceiveMessageSDK.withdrawMsg():=========> "+jsonObject);
        if (isIMActivity()) {
            EventBus.getDefault().post(new RefreshConver(3,jsonObject));
        } else {
            EventBus.getDefault().post(new RefreshConverList(4,jsonObject));
        }
    }




    /**
     * A null payload is handled first and returns early, so every later step can read fields from
     * jsonObject; the parameter s is only logged.
     */
    @Override
    public void buddyMsg(JSONObject jsonObject, String s) {
        LogUtils.d(TAG, "###################111-接收到消息后相关处理--消息------jsonObject: " + jsonObject);
        LogUtils.d(TAG, "###################111-接收到消息后相关处理--消息------s: " + s);
        if (jsonObject == null) {
            LogUtils.d("未获取到离线消息");
            // With no payload there is nothing to route by session type, so only a code-5 refresh
            // without data goes to whichever of the chat page or the list is in front.
            if (isIMActivity()) {
                LogUtils.d(TAG, "###################-接收到消息后相关处理--isIMActivity---o--");
                /* 刷新单聊页面消息 */
                EventBus.getDefault().post(new RefreshConver(5,null));
            } else {
                LogUtils.d(TAG, "###################-接收到消息后相关处理--列表---o--");
                /* 刷新会话列表 */
                EventBus.getDefault().post(new RefreshConverList(5,null));
            }
            return;
        }
        LogUtils.d("IReceiveMessageSDK.buddyMsg():=========> "+jsonObject);

        // Only "buddy" and "group" count as chat sessions; any other value, including a missing
        // field that getString returns as null, takes the work-message branch.
        String session_type = jsonObject.getString("session_type");
        if (!"buddy".equals(session_type) && !"group".equals(session_type)) {
            LogUtils.d("IReceiveMessageSDK.session_type():=====33333333====> "+session_type);
            // The IMOtherActivity page gets the full JSON with code 3; otherwise the list gets
            // code 4 with a null payload, so list subscribers receive no message body here.
            if (isIMOtherActivity()) {
                //刷新工作消息
                EventBus.getDefault().post(new RefreshConverOther(3,jsonObject));
            } else {
                EventBus.getDefault().post(new RefreshConverList(4,null));
            }


        } else {
            if (isIMActivity()) {
                /* 刷新单聊页面消息 */
                EventBus.getDefault().post(new RefreshConver(3,jsonObject));
            } else {
                // A shop-order message is posted as a chat-page RefreshConver with code 3 even
                // when the chat page is not in front; other chat messages only trigger a
                // payload-free list refresh.
                if("imShopOrderSendMsg".equals(jsonObject.getString("msg_type"))){
                    /* 刷新单聊页面消息 */
                    EventBus.getDefault().post(new RefreshConver(3,jsonObject));
                }else {
                    //刷新会话列表
                    EventBus.getDefault().post(new RefreshConverList(4,null));
                }
            }
        }
        if(!"".equals(jsonObject)){
            // The sender field falls back to the literal "other" when sender_id is missing or
            // empty, so it is never null or empty; the six other fields are passed as getString
            // returns them and may be null.
            String senderId = jsonObject.getString("sender_id");
            String senderIdOther = "other";
            if(TextUtils.isEmpty(senderId)){
                senderId = senderIdOther;
            }
            EventBus.getDefault().post(new IMMyReceiverEvent(jsonObject.getString("msg_id"),jsonObject.getString("msg_type"),
                    jsonObject.getString("session_type"),jsonObject.getString("sender_personal_id"),
                    jsonObject.getString("group_id"),jsonObject.getString("latest_msg_content"),senderId));
        }
    }

    /**
     * strName starts as "" so that if isTopActivity throws, the exception is logged and the result
     * is false, which sends events to the list instead of the chat page.
     */
    private boolean isIMActivity() {
        String strName = "";
        ActivityManager am = (ActivityManager) MyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        try {
            strName = MyApplication.isTopActivity("IMActivity");
            LogUtils.d(TAG, "###################-接收到消息后相关处理--isIMActivity---strName--: " + strName);
        } catch (Exception e) {
            LogUtils.d(TAG, "###################-接收到消息后相关处理--isIMActivity---e.toString()--: " + e.toString());
            e.printStackTrace();
        }
        return strName.contains("IMActivity");
    }


    /**
     * Same test for IMOtherActivity without logging the name; a throwing lookup also gives false.
     */
    private boolean isIMOtherActivity() {
        String strName = "";
        ActivityManager am = (ActivityManager) MyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        try {
            strName = MyApplication.isTopActivity("IMOtherActivity");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strName.contains("IMOtherActivity");
    }


    /**
     * Picks the newest getLastTimeUsed among daily stats from the last 1000 * 1000 ms (1,000,000
     * ms, about 16.7 minutes), or returns "CurrentNULL" when there are none. The TreeMap key makes
     * lastKey the newest entry; two packages with the same timestamp collide, and the later one in
     * the list wins. Before Lollipop it returns the process name of the first entry from
     * getRunningAppProcesses.
     */
    public static String getTaskPackname(Context context) {
        String currentApp = "CurrentNULL";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            List<UsageStats> appList = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000 * 1000, time);
            Log.e("TAG", "Current App in foreground is:--appList-- " + appList);
            if (appList != null && appList.size() > 0) {
                SortedMap<Long, UsageStats> mySortedMap = new TreeMap<Long, UsageStats>();
                for (UsageStats usageStats : appList) {
                    mySortedMap.put(usageStats.getLastTimeUsed(), usageStats);
                }
                Log.e("TAG", "Current App in foreground is:--mySortedMap-- " + mySortedMap);
                if (mySortedMap != null && !mySortedMap.isEmpty()) {
                    currentApp = mySortedMap.get(mySortedMap.lastKey()).getPackageName();
                }
                Log.e("TAG", "Current App in foreground is:--currentApp-- " + currentApp);
            }
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> tasks = am.getRunningAppProcesses();
            currentApp = tasks.get(0).processName;
        }
        Log.e("TAG", "Current App in foreground is: " + currentApp);
        return currentApp;
    }

    /**
     * Same newest-last-used selection over a 10 * 1000 ms (10 second) window; returns "" below
     * Lollipop, when the query gives null, or when nothing was recorded in that window.
     */
    @SuppressLint("LongLogTag")
    public static String getTopActivtyFromLolipopOnwards() {
        String topPackageName = "";
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            UsageStatsManager usage = (UsageStatsManager) MyApplication.getContext().getSystemService(Context.USAGE_STATS_SERVICE);
            long time = System.currentTimeMillis();
            List<UsageStats> stats = usage.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 10 * 1000, time);
            if (stats != null) {
                SortedMap<Long, UsageStats> runningTask = new TreeMap<Long, UsageStats>();
                for (UsageStats usageStats : stats) {
                    runningTask.put(usageStats.getLastTimeUsed(), usageStats);
                }
                Log.e("TopPackage mySortedMap------", "" + runningTask);
                if (!runningTask.isEmpty()) {
                    topPackageName = runningTask.get(runningTask.lastKey()).getPackageName();
                    Log.e("TopPackage Name------", topPackageName);
                }
            }
        }
        return topPackageName;
    }

    /**
     * Queries INTERVAL_BEST stats for the last 1000 ms, sorts the returned list in place with
     * RecentUseComparator and takes index 0, the most recently used package; returns "" for a null
     * or empty result.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public String getTopPackage2() {
        String topPackage = "";

        long endTime = System.currentTimeMillis();
        long beginTime = endTime - 1000;//时间间隔为1秒

        UsageStatsManager manager = (UsageStatsManager) MyApplication.getContext().getSystemService(Context.USAGE_STATS_SERVICE);

        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, endTime);

        if (stats == null || stats.size() == 0) {
            return "";
        }

        Collections.sort(stats, new IReceiveMessageSDK.RecentUseComparator());
        topPackage = stats.get(0).getPackageName();

        return topPackage;
    }

    /**
     * Orders UsageStats by getLastTimeUsed, newest first: lhs at 200 and rhs at 100 gives -1, so
     * lhs sorts ahead; equal times give 0.
     */
    static class RecentUseComparator implements Comparator<UsageStats> {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public int compare(final UsageStats lhs, final UsageStats rhs) {
            return (lhs.getLastTimeUsed() > rhs.getLastTimeUsed()) ? -1 : (lhs.getLastTimeUsed() == rhs.getLastTimeUsed()) ? 0 : 1;
        }
    }

    /**
     * Scans stats from the last 60 * 1000 ms and keeps the package with the highest
     * getLastTimeStamp. The strict > keeps the earliest of tied entries, and since recentTime
     * starts at 0 an entry stamped 0 is never chosen. Returns "" for an empty list or when any
     * exception is thrown.
     */
    @SuppressLint("NewApi")
    private static String getLollipopFGAppPackageName(Context ctx) {

        try {
            UsageStatsManager usageStatsManager = (UsageStatsManager) MyApplication.getInstance()
                    .getSystemService(Context.USAGE_STATS_SERVICE);
            Date now = new Date();
            List<UsageStats> appList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                    now.getTime() - 60 * 1000, now.getTime());

            if (appList.size() > 0) {
                Log.i("LPU", "queryUsageStats size: " + appList.size());
                long recentTime = 0;
                String recentPkg = "";
                for (int i = 0; i < appList.size(); i++) {
                    UsageStats stats = appList.get(i);

                    if (i == 0 && !"org.pervacio.pvadiag".equals(stats.getPackageName())) {
                        Log.i("LPU", "PackageName: " + stats.getPackageName() + " " + stats.getLastTimeStamp());
                    }

                    if (stats.getLastTimeStamp() > recentTime) {
                        recentTime = stats.getLastTimeStamp();
                        recentPkg = stats.getPackageName();
                    }
                }

                return recentPkg;
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same one-second INTERVAL_BEST query and newest-first sort as getTopPackage2, but it gets the
     * service through MyApplication.mApplication.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public String getTopPackage() {
        String topPackage = "";

        long endTime = System.currentTimeMillis();
        long beginTime = endTime - 1000;//时间间隔为1秒

        UsageStatsManager manager = (UsageStatsManager) MyApplication.mApplication.getSystemService(Context.USAGE_STATS_SERVICE);

        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, beginTime, endTime);//获取1秒内的统计信息

        if (stats == null || stats.size() == 0) {
            return "";
        }

        Collections.sort(stats, new IReceiveMessageSDK.RecentUseComparator());//按最后使用时间逆序排序
        topPackage = stats.get(0).getPackageName();//最近使用的App的包名就是即为顶层App

        return topPackage;
    }


    /**
     * 判断是否有查看是否有查看使用情况的权限
     **/
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean needPermissionForBlocking(Context context) {
        // Returns true when the app-ops check of OPSTR_GET_USAGE_STATS for this app's own uid and
        // package gives anything but MODE_ALLOWED, meaning the queries above still need
        // user-granted access; a missing own package also yields true.
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = null;
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return (appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName) != AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }


}
