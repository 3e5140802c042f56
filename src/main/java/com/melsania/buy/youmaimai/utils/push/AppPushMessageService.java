/*
 * Receives data messages from the HeyTap push service, lets the base class handle each one first,
 * then logs the message text at error level.
 */
package com.melsania.buy.youmaimai.utils.push;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class AppPushMessageService extends DataMessageCallbackService {
    @Override
    public void processMessage(Context context, DataMessage message) {
        super.processMessage(context, message);
        Log.e("AppPushMessageService", message.toString());
    }
}
