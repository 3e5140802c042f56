// Stand-in for RongCloud IM 2.x (not served on Maven Central): read-receipt state of a message.
package io.rong.imlib.model;

import java.util.HashMap;

public class ReadReceiptInfo {
    private boolean hasRespond;
    private boolean isReadReceiptMessage;
    private HashMap<String, Long> respondUserIdList;

    public void setHasRespond(boolean hasRespond) {
        this.hasRespond = hasRespond;
    }

    public void setIsReadReceiptMessage(boolean isReadReceiptMessage) {
        this.isReadReceiptMessage = isReadReceiptMessage;
    }

    public void setRespondUserIdList(HashMap<String, Long> respondUserIdList) {
        this.respondUserIdList = respondUserIdList;
    }
}
