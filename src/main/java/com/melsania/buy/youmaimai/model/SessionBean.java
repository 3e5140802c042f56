/*
 * Holds chat session and message data as plain getter/setter records, with one list of them kept
 * in a static field shared by the whole process. Callers build DatasList records, pass the list to
 * setList on any SessionBean instance, and read it back anywhere through the static getList
 * without needing an instance. Because the list lives in a static field, every instance and every
 * reader sees the same reference, and the most recent setList call wins. Each DatasList mixes
 * session-summary fields, such as the unread count and latest message time, with per-message
 * fields, such as content, file path, send state and voice length.
 */
package com.melsania.buy.youmaimai.model;

import java.util.List;

public class SessionBean {


    /**
     * Static, so it is shared across all SessionBean instances, and it is null until setList is
     * first called.
     */
    private static List<DatasList> list;

    /**
     * Returns the stored reference itself, so any change made to the returned list is seen by
     * every other caller of getList.
     */
    public static List<DatasList> getList() {
        return list;
    }

    /**
     * An instance method that writes the static field: calling it on any instance replaces the
     * list for all instances and for static readers.
     */
    public void setList(List<DatasList> list) {
        SessionBean.list = list;
    }

    /**
     * Static nested class, so records can be created without a SessionBean instance. Every field
     * is a plain value with a matching getter and setter and no validation, so unset strings stay
     * null and unset numbers stay zero.
     */
    public static class DatasList {

        private long id;
        private String sender_pid;//群聊天成员使用的p_id
        private String session_id;
        private String session_type;
        private String group_id;
        private String head_url;
        /**
         * Held as a long, unlike most fields here, which are strings; this class does not fix its
         * unit.
         */
        private long latest_msg_time;
        private String latest_msg_content;
        /**
         * Stored as a string rather than a number, so callers must parse it before doing
         * arithmetic and must handle null or non-numeric text.
         */
        private String unread_num;
        private String login_user_id;
        private String latest_sender_id;
        private String msg_content;//消息内容
        private String version;//消息id
        private String msg_id;//单条消息属性，自己定，便于删除
        private String msg_type;//具体群聊类型
        private String person_name;//群聊天成员的person_name
        private String person_id;//群聊天成员的person_id
        private String station_name;//群聊天成员的station_name
        private String sender_id;//群聊天成员的id
        private String atGroupPersons;

        public String getSender_pid() {
            return sender_pid;
        }

        public void setSender_pid(String sender_pid) {
            this.sender_pid = sender_pid;
        }

        public String getOther_side_id() {
            return other_side_id;
        }

        public void setOther_side_id(String other_side_id) {
            this.other_side_id = other_side_id;
        }

        public String getOther_personal_id() {
            return other_personal_id;
        }

        public void setOther_personal_id(String other_personal_id) {
            this.other_personal_id = other_personal_id;
        }

        public String getSender_personal_id() {
            return sender_personal_id;
        }

        public void setSender_personal_id(String sender_personal_id) {
            this.sender_personal_id = sender_personal_id;
        }

        public String getReceiver_personal_id() {
            return receiver_personal_id;
        }

        public void setReceiver_personal_id(String receiver_personal_id) {
            this.receiver_personal_id = receiver_personal_id;
        }

        /**
         * These four fields are declared after their accessors, which Java allows because a field
         * is visible throughout the class body; their order has no effect on behaviour.
         */
        private String other_side_id;
        private String other_personal_id;
        private String sender_personal_id;
        private String receiver_personal_id;

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public void setImperson_name(String imperson_name) {
            this.imperson_name = imperson_name;
        }

        public String getImperson_name() {
            return imperson_name;
        }

        private String imperson_name;
        private String imperson_id;

        public void setImperson_id(String imperson_id) {
            this.imperson_id = imperson_id;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getSender_id() {
            return sender_id;
        }

        public void setSender_id(String sender_id) {
            this.sender_id = sender_id;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }



        /**
         * A free-form string whose format this class does not define or check.
         */
        private String object;
        /**
         * Because an int defaults to 0, a newly created record counts as the first listed code
         * until setType is called.
         */
        private int type;//0:文本 1:图片 2：商品推荐 3：音频 4：订单 5：货架分享 6: 会议

        // 本地
        private String filepath;//文件路径
        /**
         * Defaults to 0, so a freshly built record reports state 0 until setSendState is called.
         */
        private int sendState;//发送状态

        // 本地
        private String time;
        /**
         * A long that defaults to 0 until setVoiceTime is called.
         */
        private long voiceTime;//语言长度
        private String mimeType;

        public String getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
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

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        /**
         * Returns the raw long as stored; any formatting for display is left to the caller.
         */
        public long getLatest_msg_time() {
            return latest_msg_time;
        }

        public void setLatest_msg_time(long latest_msg_time) {
            this.latest_msg_time = latest_msg_time;
        }

        public String getLatest_msg_content() {
            return latest_msg_content;
        }

        public void setLatest_msg_content(String latest_msg_content) {
            this.latest_msg_content = latest_msg_content;
        }

        public String getUnread_num() {
            return unread_num;
        }

        /**
         * Takes the count as text, so a caller holding a number must convert it, for example 3
         * becomes "3".
         */
        public void setUnread_num(String unread_num) {
            this.unread_num = unread_num;
        }

        public String getLogin_user_id() {
            return login_user_id;
        }

        public void setLogin_user_id(String login_user_id) {
            this.login_user_id = login_user_id;
        }

        public String getLatest_sender_id() {
            return latest_sender_id;
        }

        public void setLatest_sender_id(String latest_sender_id) {
            this.latest_sender_id = latest_sender_id;
        }

        public String getMsg_content() {
            return msg_content;
        }

        public void setMsg_content(String msg_content) {
            this.msg_content = msg_content;
        }

        public String getObject() {
            return object;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFilepath() {
            return filepath;
        }

        public void setFilepath(String filepath) {
            this.filepath = filepath;
        }

        public int getSendState() {
            return sendState;
        }

        public void setSendState(int sendState) {
            this.sendState = sendState;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public long getVoiceTime() {
            return voiceTime;
        }

        public void setVoiceTime(long voiceTime) {
            this.voiceTime = voiceTime;
        }

        public String getMimeType() {
            return mimeType;
        }

        public void setMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        /**
         * Kept as a single string; any structure inside it is left to callers to encode and parse.
         */
        public void setAtGroupPersons(String atGroupPersons) {
            this.atGroupPersons = atGroupPersons;
        }

        public String getAtGroupPersons() {
            return atGroupPersons;
        }
    }
}
