package com.melsania.buy.youmaimai.chat.info;

/**
 * One message of a chat session, stored in table DAO_SESSION_INFO; pid is the row key.
 */
public class DaoSessionInfo {

    private Long pid;
    private long session_id;
    private String session_type;
    private String group_id;
    private String head_url;
    private long latest_msg_time;
    private String latest_msg_content;
    private String unread_num;
    private String login_user_id;
    private String latest_sender_id;
    private String msg_type;
    private String msg_id;
    private String sender_id;
    private String version;
    private String person_name;
    private String station_name;
    private String title;
    private String address;
    private String latitude;
    private String longitude;
    private String sender_pid;
    private String sender_personal_id;
    private String receiver_personal_id;
    private int isTop;
    private int type;
    private String filepath;
    private int sendState;
    private long time;
    private long voiceTime;
    private String object;
    private String mimeType;
    private String width;
    private String height;
    private long duration;
    private String person_id;
    private String imperson_id;
    private int isSelect;

    public DaoSessionInfo() {
    }

    public DaoSessionInfo(Long pid, long session_id) {
        this.pid = pid;
        this.session_id = session_id;
    }

    public DaoSessionInfo(Long pid, long session_id, String session_type, String group_id, String head_url, long latest_msg_time, String latest_msg_content, String unread_num, String login_user_id, String latest_sender_id, String msg_type, String msg_id, String sender_id, String version, String person_name, String station_name, String title, String address, String latitude, String longitude, String sender_pid, String sender_personal_id, String receiver_personal_id, int isTop, int type, String filepath, int sendState, long time, long voiceTime, String object, String mimeType, String width, String height, long duration, String person_id, String imperson_id, int isSelect) {
        this.pid = pid;
        this.session_id = session_id;
        this.session_type = session_type;
        this.group_id = group_id;
        this.head_url = head_url;
        this.latest_msg_time = latest_msg_time;
        this.latest_msg_content = latest_msg_content;
        this.unread_num = unread_num;
        this.login_user_id = login_user_id;
        this.latest_sender_id = latest_sender_id;
        this.msg_type = msg_type;
        this.msg_id = msg_id;
        this.sender_id = sender_id;
        this.version = version;
        this.person_name = person_name;
        this.station_name = station_name;
        this.title = title;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.sender_pid = sender_pid;
        this.sender_personal_id = sender_personal_id;
        this.receiver_personal_id = receiver_personal_id;
        this.isTop = isTop;
        this.type = type;
        this.filepath = filepath;
        this.sendState = sendState;
        this.time = time;
        this.voiceTime = voiceTime;
        this.object = object;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.person_id = person_id;
        this.imperson_id = imperson_id;
        this.isSelect = isSelect;
    }

    public Long getPid() {
        return pid;
    }

    public void setPid(Long pid) {
        this.pid = pid;
    }

    public long getSession_id() {
        return session_id;
    }

    public void setSession_id(long session_id) {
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

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getSender_pid() {
        return sender_pid;
    }

    public void setSender_pid(String sender_pid) {
        this.sender_pid = sender_pid;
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

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    public void setVoiceTime(long voiceTime) {
        this.voiceTime = voiceTime;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getImperson_id() {
        return imperson_id;
    }

    public void setImperson_id(String imperson_id) {
        this.imperson_id = imperson_id;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
