package com.melsania.buy.youmaimai.chat.bean;

import java.io.Serializable;

public class HistoryMsgBean implements Serializable {
    public boolean isSelf;
    private String msgContent;
    private String msgId;
    private String msgType;
    private String senderId;

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    /** The local message store hands the id over as a number. */
    public void setMsgId(long msgId) {
        this.msgId = String.valueOf(msgId);
    }
}
