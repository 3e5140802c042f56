/*
 * Handles callbacks from the Xiaomi push SDK. Most callbacks only log the message. A clicked
 * notification is turned into a main-screen action from its content, announced on EventBus, and
 * opens MainActivity. A successful register result stores the registration id and publishes it as
 * a sticky UpdateMiToken event.
 */
package com.melsania.buy.youmaimai.utils.push;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.melsania.buy.youmaimai.activity.MainActivity;
import com.melsania.buy.youmaimai.base.AppStatusManager;
import com.melsania.buy.youmaimai.model.event.MiPushEvent;
import com.melsania.buy.youmaimai.model.event.UpdateMiToken;
import com.google.gson.Gson;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 小米推送监听类
 */
public class MiPushMessageReceiver extends PushMessageReceiver {
    /**
     * Starts empty, so no token event is posted until a register command succeeds. Once set, it is
     * posted again on every later command result this instance receives.
     */
    private String mRegId = "";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.v("MiPushMessageReceiver", "onReceivePassThroughMessage is called. " +
                message.toString());
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {

        Log.v("MiPushMessageReceiver", "onNotificationMessageClicked is called. " +
                new Gson().toJson(message));
        // The content maps to an action: "orderPushForward" or "fastSaleOrder" give
        // "com.ymm.select", "group" or "buddy" give "selectConversation", and any other content
        // gives an empty action.
        String content = message.getContent();
        String action = "";
        if (content.equals("orderPushForward") || content.equals("fastSaleOrder")) {
            action = "com.ymm.select";
        } else if (content.equals("group") || content.equals("buddy")) {
            action = "selectConversation";
        }
        // The raw content is posted to EventBus before MainActivity starts, so screens that are
        // already running can react to the click.
        EventBus.getDefault().post(new MiPushEvent(content));

        AppStatusManager.getInstance().setAppStatus(1);
        Intent intent = new Intent(context, MainActivity.class);
        // The receiver's context is not an Activity, and Android requires this flag to start an
        // activity from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("main_action", action);
        context.startActivity(intent);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.v("MiPushMessageReceiver", "onNotificationMessageArrived is called. " +
                message.toString());
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        //小米推送的命令结果
        Log.v("MiPushMessageReceiver", "onCommandResult is called. " + message.toString());
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.v("MiPushMessageReceiver", "onReceiveRegisterResult is called. " +
                message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // For the register command, the first argument holds the registration id. It is null when
        // the SDK sends no arguments.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // A result code of 0 means success. After a failure, mRegId keeps its earlier value.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
        // A sticky post keeps the latest token on EventBus, so a subscriber that registers later
        // still receives it.
        if (!mRegId.isEmpty()) {
            EventBus.getDefault().postSticky(new UpdateMiToken(mRegId));

        }
    }

    @SuppressLint("SimpleDateFormat")
    private static String getSimpleDate() {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd hh:mm:ss");
        return format.format(new Date());
    }
}
