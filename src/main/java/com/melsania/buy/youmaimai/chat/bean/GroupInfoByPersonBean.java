/*
 * Flat record of one group's settings: name, notice, the open and @ flags, mute, lurk and hide
 * switches, permission codes, an operator person id, and a list of Persons as id/name pairs.
 * Fields and accessors are declared in interleaved blocks, but no logic runs between them. Every
 * value is a String stored and returned as given, or null if never set.
 */
package com.melsania.buy.youmaimai.chat.bean;

import java.util.List;

public class GroupInfoByPersonBean {

    private String group_name; //	群名
    private String group_notice;
    /**
     * is_open and is_at are independent fields. Nothing here ties either one to the value of type,
     * so readers must check type themselves.
     */
    private String is_open; //		当type=2时,是否开启“@”功能,0为关，1为开
    private String type;
    private String is_at;

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_notice() {
        return group_notice;
    }

    public void setGroup_notice(String group_notice) {
        this.group_notice = group_notice;
    }

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public String getIs_at() {
        return is_at;
    }

    public void setIs_at(String is_at) {
        this.is_at = is_at;
    }

    private String is_creator_group_name;

    public String getIs_creator_group_name() {
        return is_creator_group_name;
    }

    public void setIs_creator_group_name(String is_creator_group_name) {
        this.is_creator_group_name = is_creator_group_name;
    }

    //是否全员禁言
    private String is_prohibition;

    /**
     * is_prohibition and the isAllProhibition field further down are two different fields with
     * their own accessors. Setting one does not update the other.
     */
    public String getIs_prohibition() {
        return is_prohibition;
    }

    public void setIs_prohibition(String is_prohibition) {
        this.is_prohibition = is_prohibition;
    }

    /**
     * person_id is a single top-level id, while persons holds a list of further id/name pairs. No
     * code here links the two.
     */
    private String person_id;
    private List<Persons> persons;
    /**
     * operate_type and imMasterId are plain text with no checks; the getter returns exactly what
     * was stored, or null.
     */
    private String operate_type;
    private String isAllProhibition;
    private String imMasterId;
    private String group_id;
    private String add_time;
    /**
     * content is separate from group_name, so the two can differ, and updating one leaves the
     * other unchanged.
     */
    private String content; //	群名称
    private String is_lurk;  //是否潜水
    private String is_hide;   //是否对群内隐藏用户
    //权限
    private String forward_auth;// 转发权限 1开启 0关闭
    /**
     * Held as a String, so the codes in its note are matched as text. For example,
     * "1".equals(getFriends_auth()) returns false instead of failing when the field is null.
     */
    private String friends_auth; // 添加好友错落有别权限（0->为所有人，1供应关系人，2零售关系人）
    /**
     * parity_station_auth and all_station_auth have no fixed values in this class, and any string
     * is accepted.
     */
    private String parity_station_auth;// 相关工位可见
    private String all_station_auth;// 所有消息可见

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPersons(List<Persons> persons) {
        this.persons = persons;
    }

    public List<Persons> getPersons() {
        return persons;
    }

    public void setOperate_type(String operate_type) {
        this.operate_type = operate_type;
    }

    public String getOperate_type() {
        return operate_type;
    }

    public void setIsAllProhibition(String isAllProhibition) {
        this.isAllProhibition = isAllProhibition;
    }

    public String getIsAllProhibition() {
        return isAllProhibition;
    }

    public void setImMasterId(String imMasterId) {
        this.imMasterId = imMasterId;
    }

    public String getImMasterId() {
        return imMasterId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }


    public String getIs_lurk() {
        return is_lurk;
    }

    public void setIs_lurk(String is_lurk) {
        this.is_lurk = is_lurk;
    }

    public String getIs_hide() {
        return is_hide;
    }

    public void setIs_hide(String is_hide) {
        this.is_hide = is_hide;
    }

    public String getForward_auth() {
        return forward_auth;
    }

    public void setForward_auth(String forward_auth) {
        this.forward_auth = forward_auth;
    }

    public String getFriends_auth() {
        return friends_auth;
    }

    public void setFriends_auth(String friends_auth) {
        this.friends_auth = friends_auth;
    }

    public String getParity_station_auth() {
        return parity_station_auth;
    }

    public void setParity_station_auth(String parity_station_auth) {
        this.parity_station_auth = parity_station_auth;
    }

    public String getAll_station_auth() {
        return all_station_auth;
    }

    public void setAll_station_auth(String all_station_auth) {
        this.all_station_auth = all_station_auth;
    }

    /**
     * Inner class for one id/name pair. It can only be built from outside as outer.new Persons(),
     * and it keeps a reference to that outer object.
     */
    public class Persons {
        private String person_id;
        private String person_name;

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public String getPerson_id() {
            return person_id;
        }
    }
}
