// Stand-in for Xiaomi MiPush (not served on Maven Central): turns broadcasts into the receiver's
// callbacks. Extra "type" picks the callback:
//   "register"                        -> onReceiveRegisterResult, with a token made on the spot
//   "command" (+ "command", String[] "arguments", long "result_code") -> onCommandResult
//   "pass_through" / "arrived" / "clicked" (+ "content") -> the message callbacks
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        if ("register".equals(type)) {
            onReceiveRegisterResult(context, new MiPushCommandMessage("register",
                    Collections.singletonList(UUID.randomUUID().toString()), 0L));
        } else if ("command".equals(type)) {
            String[] args = intent.getStringArrayExtra("arguments");
            List<String> arguments = args == null ? Collections.<String>emptyList() : Arrays.asList(args);
            onCommandResult(context, new MiPushCommandMessage(intent.getStringExtra("command"), arguments,
                    intent.getLongExtra("result_code", 0L)));
        } else if (type != null) {
            MiPushMessage message = new MiPushMessage(intent.getStringExtra("content"));
            if ("pass_through".equals(type)) onReceivePassThroughMessage(context, message);
            else if ("arrived".equals(type)) onNotificationMessageArrived(context, message);
            else if ("clicked".equals(type)) onNotificationMessageClicked(context, message);
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
