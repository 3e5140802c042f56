/*
 * Event payload with an int type and a string session_type, both set in the constructor and
 * replaceable through setters.
 */
package com.melsania.buy.youmaimai.model.event;

/**
 * 转发成功
 */

public class ForwardSuccessData {

    private int type;
    /**
     * A string, like session_type in the chat records, so compare it with equals rather than ==.
     */
    private String session_type;

    public ForwardSuccessData(int type, String session_type) {
        this.type = type;
        this.session_type = session_type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSession_type() {
        return session_type;
    }

    public void setSession_type(String session_type) {
        this.session_type = session_type;
    }
}
