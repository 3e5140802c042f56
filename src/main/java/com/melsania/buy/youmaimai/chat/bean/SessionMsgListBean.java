/*
 * Holds a list of chat sessions, one DatasList per session, with its type, peer, avatar, latest
 * message time and unread count. DatasList is a static nested class, so it can be created without
 * an outer instance as new SessionMsgListBean.DatasList().
 */
package com.melsania.buy.youmaimai.chat.bean;

import java.util.List;

public class SessionMsgListBean {

    /**
     * list is null until setList is called, and getList returns the stored reference itself, so
     * changes made through it affect this bean.
     */
    private List<DatasList> list;

    public List<DatasList> getList() {
        return list;
    }

    public void setList(List<DatasList> list) {
        this.list = list;
    }

    public static class DatasList {
        private String session_id;//会话id
        private String sender_id;//发送方pid
        /**
         * id is the only long field; while unset it reads 0, which this class cannot tell apart
         * from a real 0.
         */
        private long id;

        public String getSession_type() {
            return session_type;
        }

        public void setSession_type(String session_type) {
            this.session_type = session_type;
        }

        /**
         * session_type is stored as text, so tests compare against "1" or "2" as strings; any
         * other value is kept unchanged.
         */
        private String session_type;//会话类型 1-单聊、2-群聊

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        private String group_id;//群id,与会话id相同

        private String other_side_id;//对方im供员id
        private String head_url;//对方头像，非h5的头像
        private String latest_msg_time;//最新的一条消息投递时间
        /**
         * unread_num is text, so a numeric count needs Integer.parseInt or similar, which throws
         * on null or non-numeric text; latest_msg_time is also text and must be parsed before
         * sessions are ordered by time.
         */
        private String unread_num;//未读消息数量
        private String latest_sender_id;//最新一条消息发送方顾客im供员id，群消息使用
        public String getOther_side_id() {
            return other_side_id;
        }

        public void setOther_side_id(String other_side_id) {
            this.other_side_id = other_side_id;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getLatest_msg_time() {
            return latest_msg_time;
        }

        public void setLatest_msg_time(String latest_msg_time) {
            this.latest_msg_time = latest_msg_time;
        }

        public String getUnread_num() {
            return unread_num;
        }

        public void setUnread_num(String unread_num) {
            this.unread_num = unread_num;
        }

        public String getLatest_sender_id() {
            return latest_sender_id;
        }

        public void setLatest_sender_id(String latest_sender_id) {
            this.latest_sender_id = latest_sender_id;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getSession_id() {
            return session_id;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id;
        }

        public String getSender_id() {
            return sender_id;
        }

        public void setSender_id(String sender_id) {
            this.sender_id = sender_id;
        }


    }
}
