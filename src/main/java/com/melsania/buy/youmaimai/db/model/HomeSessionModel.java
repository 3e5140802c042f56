/*
 * Plain mutable holder for one session entry: its ids, the latest message's sender, content, type
 * and time, session type and state, and names of the other side and of the own supplier. Nothing
 * here validates or derives values. Each field is set either through the all-arguments constructor
 * or through its setter, and read back through its getter unchanged.
 */
package com.melsania.buy.youmaimai.db.model;

public class HomeSessionModel {
    /**
     * Boxed Long, so null can mean no id has been assigned yet, unlike latest_msg_time.
     */
    private Long id;
    private String latest_sender_id;
    private String group_id;
    private String msg_content;
    private String msg_type;
    /**
     * Primitive long, so an instance built with the no-argument constructor reports 0 here rather
     * than a missing value.
     */
    private long latest_msg_time;
    private String session_type;
    private String msg_id;
    private String version;
    private String sender_id;
    private String latest_msg_content;
    /**
     * Kept separately from group_id; the two are never linked or compared in this class.
     */
    private String sever_group_id;
    private String state;
    private String type;
    private String side_type;
    private String side_name;
    private String side_head_url;
    private String side_supplier_name;
    private String side_supplier_branch;
    private String self_supplier_name;
    private String self_supplier_branch;

    /**
     * Assigns all 21 arguments positionally to the fields of the same names. Every argument except
     * id and latest_msg_time is a String, so swapping two adjacent string arguments still compiles
     * and silently stores values in the wrong fields.
     */
    public HomeSessionModel(Long id, String latest_sender_id, String group_id, String msg_content, String msg_type, long latest_msg_time, String session_type, String msg_id, String version, String sender_id, String latest_msg_content, String sever_group_id, String state, String type, String side_type, String side_name, String side_head_url, String side_supplier_name, String side_supplier_branch, String self_supplier_name, String self_supplier_branch) {
        this.id = id;
        this.latest_sender_id = latest_sender_id;
        this.group_id = group_id;
        this.msg_content = msg_content;
        this.msg_type = msg_type;
        this.latest_msg_time = latest_msg_time;
        this.session_type = session_type;
        this.msg_id = msg_id;
        this.version = version;
        this.sender_id = sender_id;
        this.latest_msg_content = latest_msg_content;
        this.sever_group_id = sever_group_id;
        this.state = state;
        this.type = type;
        this.side_type = side_type;
        this.side_name = side_name;
        this.side_head_url = side_head_url;
        this.side_supplier_name = side_supplier_name;
        this.side_supplier_branch = side_supplier_branch;
        this.self_supplier_name = self_supplier_name;
        this.self_supplier_branch = self_supplier_branch;
    }

    /**
     * Leaves every reference field null and latest_msg_time at 0, for callers that fill the object
     * through setters.
     */
    public HomeSessionModel() {
    }

    /**
     * May return null, either from the no-argument constructor or when null was passed in.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLatest_sender_id() {
        return latest_sender_id;
    }

    public void setLatest_sender_id(String latest_sender_id) {
        this.latest_sender_id = latest_sender_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    /**
     * Returns the stored number as is; the class applies no unit or time conversion.
     */
    public long getLatest_msg_time() {
        return latest_msg_time;
    }

    public void setLatest_msg_time(long latest_msg_time) {
        this.latest_msg_time = latest_msg_time;
    }

    public String getSession_type() {
        return session_type;
    }

    public void setSession_type(String session_type) {
        this.session_type = session_type;
    }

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

    public String getSender_id() {
        return sender_id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public String getLatest_msg_content() {
        return latest_msg_content;
    }

    public void setLatest_msg_content(String latest_msg_content) {
        this.latest_msg_content = latest_msg_content;
    }

    public String getSever_group_id() {
        return sever_group_id;
    }

    public void setSever_group_id(String sever_group_id) {
        this.sever_group_id = sever_group_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSide_type() {
        return side_type;
    }

    public void setSide_type(String side_type) {
        this.side_type = side_type;
    }

    public String getSide_name() {
        return side_name;
    }

    public void setSide_name(String side_name) {
        this.side_name = side_name;
    }

    public String getSide_head_url() {
        return side_head_url;
    }

    public void setSide_head_url(String side_head_url) {
        this.side_head_url = side_head_url;
    }

    public String getSide_supplier_name() {
        return side_supplier_name;
    }

    public void setSide_supplier_name(String side_supplier_name) {
        this.side_supplier_name = side_supplier_name;
    }

    public String getSide_supplier_branch() {
        return side_supplier_branch;
    }

    public void setSide_supplier_branch(String side_supplier_branch) {
        this.side_supplier_branch = side_supplier_branch;
    }

    public String getSelf_supplier_name() {
        return self_supplier_name;
    }

    public void setSelf_supplier_name(String self_supplier_name) {
        this.self_supplier_name = self_supplier_name;
    }

    public String getSelf_supplier_branch() {
        return self_supplier_branch;
    }

    public void setSelf_supplier_branch(String self_supplier_branch) {
        this.self_supplier_branch = self_supplier_branch;
    }
}
