/*
 * Receives each incoming RongIM message and takes no action, returning false for all of them.
 */
package com.melsania.buy.youmaimai.interfaces;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
    @Override
    public boolean onReceived(Message message, int left) {
        return false;
    }

}
