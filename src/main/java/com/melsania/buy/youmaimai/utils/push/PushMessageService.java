/*
 * Receives HeyTap pass-through data messages and passes each one to the base class with the
 * application context. It then hands the content string to MessageDispatcher.dispatch with the
 * original context and logs the message.
 */
package com.melsania.buy.youmaimai.utils.push;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class PushMessageService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context.getApplicationContext(), message);
        // 透传消息，交给 MessageDispatcher 分发
        String stringContent = message.getContent();

        MessageDispatcher.dispatch(context, stringContent);
        Log.e("processMessage  message", message.toString());
    }

}
