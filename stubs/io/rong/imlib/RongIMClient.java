// Stand-in for RongCloud IM 2.x (not served on Maven Central): error codes and the receive listener.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public class RongIMClient {
    public enum ErrorCode {
        /** Sent after disconnect()/logout(). */
        NOT_CONNECTED
    }

    public interface OnReceiveMessageListener {
        /** left: how many more received messages follow this one. */
        boolean onReceived(Message message, int left);
    }
}
