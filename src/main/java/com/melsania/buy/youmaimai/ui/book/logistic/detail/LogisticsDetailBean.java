/*
 * Flat holder for one logistics entry. It has nine String fields, all null until their setters
 * run, with plain getters and setters and no other logic.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.detail;

public class LogisticsDetailBean {
    /**
     * Both id and truck_id are kept as text, so any caller that compares them numerically has to
     * parse them first.
     */
    private String id;
    private String truck_id;
    private String name;
    private String user_shortname;
    private String friend_intro;
    private String type;
    private String short_addr;
    private String business_address;
    /**
     * group_num is stored as a String like every other field here. A count taken from it needs
     * parsing before any arithmetic.
     */
    private String group_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTruck_id() {
        return truck_id;
    }

    public void setTruck_id(String truck_id) {
        this.truck_id = truck_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser_shortname() {
        return user_shortname;
    }

    public void setUser_shortname(String user_shortname) {
        this.user_shortname = user_shortname;
    }

    public String getFriend_intro() {
        return friend_intro;
    }

    public void setFriend_intro(String friend_intro) {
        this.friend_intro = friend_intro;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShort_addr() {
        return short_addr;
    }

    public void setShort_addr(String short_addr) {
        this.short_addr = short_addr;
    }

    public String getBusiness_address() {
        return business_address;
    }

    public void setBusiness_address(String business_address) {
        this.business_address = business_address;
    }

    public String getGroup_num() {
        return group_num;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }
}
