/*
 * Handles send-side callbacks from the netty chat layer and republishes them as EventBus events,
 * routed by whether the chat page is in front. sendMessage parses the echoed message with Gson and
 * branches on its session_type; faileMessage posts a failure refresh; sendMessageSuccessful only
 * logs. All routing goes through isIMActivity, which asks MyApplication.isTopActivity on Lollipop
 * and above and reads the top task's activity class name on older versions.
 */
package com.melsania.buy.youmaimai.chat.sdk;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.melsania.buy.youmaimai.MyApplication;
import com.melsania.buy.youmaimai.model.SessionBean;
import com.melsania.buy.youmaimai.model.event.RefreshConver;
import com.melsania.buy.youmaimai.model.event.RefreshConverList;
import com.melsania.buy.youmaimai.model.event.RefreshIMWork;
import com.melsania.buy.youmaimai.model.event.RefreshIMWorkList;
import com.melsania.buy.youmaimai.utils.LogUtils;
import com.google.gson.Gson;
import com.dradanex.netty.event.ISendMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:
 * <p>
 * 发送消息的回调
 */

public class ISendMessageSDK implements ISendMessage {

    private static final String TAG = "ISendMessageSDK";

    /**
     * 发送消息回执后相关处理
     */
    @Override
    public void sendMessage(Object o) {
        LogUtils.d(TAG, "###################111-发送消息后相关处理--发送消息-----: " + o);
        // A null o is ignored. Otherwise o is turned into text with o + "" and parsed as
        // SessionBean.DatasList, so its toString must give JSON that Gson can read.
        if (null != o) {
            String jsonObject = o + "";
            SessionBean.DatasList beanList = new Gson().fromJson(jsonObject, SessionBean.DatasList.class);
            LogUtils.d(TAG, "---IMActivity----发送消息后相关处理--发送消息-------getSender_id-----: " + beanList.getSender_id());
            LogUtils.d(TAG, "---IMActivity----发送消息后相关处理--发送消息-------getMsg_id-----: " + beanList.getMsg_id());
            LogUtils.d(TAG, "---IMActivity----发送消息后相关处理--发送消息-------getSession_type-----: " + beanList.getSession_type());

            // session_type must be non-null, because a switch on a null String throws
            // NullPointerException. "buddy" and "group" post a normal event with code 1 that
            // carries the original object. The five work types post a sticky event with "3" and an
            // empty payload, so a subscriber that registers later still gets the latest one. Any
            // other type posts nothing.
            switch (beanList.getSession_type()) {
                case "buddy":
                    if (isIMActivity()) {
                        EventBus.getDefault().post(new RefreshConver(1, o));
                    } else {
                        //刷新会话列表数据
                        EventBus.getDefault().post(new RefreshConverList(1, o));
                    }
                    break;
                case "group":
                    LogUtils.d(TAG, "---22222222222222222222-----: " + beanList.getSession_type());
                    LogUtils.d(TAG, "---22222222222222222222-----: " + o);
                    if (isIMActivity()) {
                        EventBus.getDefault().post(new RefreshConver(1, o));
                    } else {
                        //刷新会话列表数据
                        EventBus.getDefault().post(new RefreshConverList(1, o));
                    }
                    break;
                case "system":
                    LogUtils.d(TAG, "---333333333333333333-----: " + beanList.getSession_type());
                    if (isIMActivity()) {
                        EventBus.getDefault().postSticky(new RefreshIMWork("3", ""));
                    } else {
                        EventBus.getDefault().postSticky(new RefreshIMWorkList("3", ""));
                    }
                    break;
                case "systemWarning":
                    LogUtils.d(TAG, "---44444444444444444-----: " + beanList.getSession_type());
                    if (isIMActivity()) {
                        EventBus.getDefault().postSticky(new RefreshIMWork("3", ""));
                    } else {
                        EventBus.getDefault().postSticky(new RefreshIMWorkList("3", ""));
                    }
                    break;
                case "priceChange":
                    LogUtils.d(TAG, "---555555555555555-----: " + beanList.getSession_type());
                    if (isIMActivity()) {
                        EventBus.getDefault().postSticky(new RefreshIMWork("3", ""));
                    } else {
                        EventBus.getDefault().postSticky(new RefreshIMWorkList("3", ""));
                    }
                    break;
                case "receivable":
                    LogUtils.d(TAG, "---6666666666666-----: " + beanList.getSession_type());
                    if (isIMActivity()) {
                        EventBus.getDefault().postSticky(new RefreshIMWork("3", ""));
                    } else {
                        EventBus.getDefault().postSticky(new RefreshIMWorkList("3", ""));
                    }
                    break;
                case "payable":
                    LogUtils.d(TAG, "---77777777777777-----: " + beanList.getSession_type());
                    if (isIMActivity()) {
                        EventBus.getDefault().postSticky(new RefreshIMWork("3", ""));
                    } else {
                        EventBus.getDefault().postSticky(new RefreshIMWorkList("3", ""));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 发送消息失败回执
     */
    @Override
    public void faileMessage(Object o) {
        // Posts code 2 with o + "" as payload, so subscribers get a String; a null o becomes the
        // text "null" rather than null.
        LogUtils.d(TAG, "###################-发送消息后相关处理--发送消息失败-----: " + o);
        if (isIMActivity()) {
            EventBus.getDefault().post(new RefreshConver(2, o + ""));
        } else {
            EventBus.getDefault().post(new RefreshConverList(2, o + ""));
        }
    }

    /**
     * 发送消息成功回执
     */
    @Override
    public void sendMessageSuccessful(Object o) {
        // Success receipts are only logged; no event is posted.
        LogUtils.d(TAG, "###################-发送消息后相关处理--发送消息成功-----: " + o);
    }


    /**
     * On Lollipop and above isTopActivity is called twice, once only for the log line. Below
     * Lollipop, getRunningTasks(1) supplies the top task, and the class name of its top activity
     * is matched. Any exception, such as get(0) on an empty task list, leaves strName as "" and
     * yields false.
     */
    private boolean isIMActivity() {
        String strName = "";
        ActivityManager am = (ActivityManager) MyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                LogUtils.d(TAG, "---isIMActivity---------版本高---0------: " + MyApplication.isTopActivity("IMActivity"));
                strName = MyApplication.isTopActivity("IMActivity");
            }else {
                ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
                strName = cn.getClassName();
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        return strName.contains("IMActivity");
    }

}
