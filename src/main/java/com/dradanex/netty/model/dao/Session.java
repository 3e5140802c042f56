package com.dradanex.netty.model.dao;

/**
 * Mutable data holder for one chat session as seen by a logged-in user: the session id and type, a
 * group id and a receiver id, an avatar url, the latest message's time and content, and an unread
 * count. Accessors only get or set fields, with no validation.
 */
public class Session {
    private int session_id;
    private String session_type;//群聊或单体
    private String group_id;
    private String receiver_id;
    private String head_url;
    /**
     * The latest message time is a plain String with no format enforced here.
     */
    private String new_msg_time;
    private String new_msg_content;
    /**
     * The unread count is held as a String, so arithmetic needs parsing, and null or non-numeric
     * values are stored as given.
     */
    private String unread_num;
    private String login_user_id;//登陆者id

    public int getSession_id() {
        return session_id;
    }

    public void setSession_id(int session_id) {
        this.session_id = session_id;
    }

    public String getSession_type() {
        return session_type;
    }

    public void setSession_type(String session_type) {
        this.session_type = session_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getReceiver_id() {
        return receiver_id;
    }

    public void setReceiver_id(String receiver_id) {
        this.receiver_id = receiver_id;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getNew_msg_time() {
        return new_msg_time;
    }

    public void setNew_msg_time(String new_msg_time) {
        this.new_msg_time = new_msg_time;
    }

    public String getNew_msg_content() {
        return new_msg_content;
    }

    public void setNew_msg_content(String new_msg_content) {
        this.new_msg_content = new_msg_content;
    }

    public String getUnread_num() {
        return unread_num;
    }

    public void setUnread_num(String unread_num) {
        this.unread_num = unread_num;
    }

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }
}
