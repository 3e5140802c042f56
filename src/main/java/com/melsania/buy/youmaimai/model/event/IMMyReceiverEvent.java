/*
 * Event payload for message send and receive callbacks, with two constructors for the two cases.
 * The five-argument constructor fills msgId, msgType, type, msgContent and sender_id, and leaves
 * session_type, imperson_id and im_id null. The seven-argument constructor fills those three
 * instead of type, so type stays null. Receivers can tell which constructor built an event by
 * which of these fields is null.
 */
package com.melsania.buy.youmaimai.model.event;

/**
 * send和receive方法处理后，回调的类
 */

public class IMMyReceiverEvent {


    private String msgId;

    private String msgType;

    /**
     * Held as Object, so no type checking happens here; receivers must cast it to whatever the
     * sender passed.
     */
    private Object msgContent;

    private String type;
    private String session_type;
    private String sender_id;
    private String imperson_id;
    private String im_id;

    /**
     * Parameter order differs between the two constructors: here type comes before msgContent,
     * while in the group constructor msgContent follows im_id.
     */
    public IMMyReceiverEvent(String msgId, String msgType, String type, Object msgContent, String sender_id) {
        this.msgId = msgId;
        this.msgType = msgType;
        this.type = type;
        this.msgContent = msgContent;
        this.sender_id = sender_id;
    }

    //群里发消息
    public IMMyReceiverEvent(String msgId, String msgType, String session_type, String imperson_id, String im_id, Object msgContent, String sender_id) {
        this.msgId = msgId;
        this.msgType = msgType;
        this.session_type = session_type;
        this.imperson_id = imperson_id;
        this.im_id = im_id;
        this.msgContent = msgContent;
        this.sender_id = sender_id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(Object msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getSession_type() {
        return session_type;
    }

    public void setSession_type(String session_type) {
        this.session_type = session_type;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getImperson_id() {
        return imperson_id;
    }

    public void setImperson_id(String imperson_id) {
        this.imperson_id = imperson_id;
    }

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

}
