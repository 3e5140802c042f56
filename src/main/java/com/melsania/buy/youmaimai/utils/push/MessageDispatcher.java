package com.melsania.buy.youmaimai.utils.push;

import android.content.Context;
import android.text.TextUtils;

import com.melsania.buy.youmaimai.model.event.MiPushEvent;

import org.greenrobot.eventbus.EventBus;

/** Hands the content of a pass-through push message to the app, as the Xiaomi receiver does. */
public class MessageDispatcher {

    public static void dispatch(Context context, String content) {
        if (!TextUtils.isEmpty(content)) {
            EventBus.getDefault().post(new MiPushEvent(content));
        }
    }
}
