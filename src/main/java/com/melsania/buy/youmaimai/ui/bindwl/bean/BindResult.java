/*
 * Holds three String values, friend_owner_id, friend_sid and friend_bid, behind plain getters and
 * setters; nothing checks or converts them, so each reads back as null until its setter runs.
 */
package com.melsania.buy.youmaimai.ui.bindwl.bean;

public class BindResult {

    private String friend_owner_id;
    private String friend_sid;
    private String friend_bid;

    public String getFriend_owner_id() {
        return friend_owner_id;
    }

    public void setFriend_owner_id(String friend_owner_id) {
        this.friend_owner_id = friend_owner_id;
    }

    public String getFriend_sid() {
        return friend_sid;
    }

    public void setFriend_sid(String friend_sid) {
        this.friend_sid = friend_sid;
    }

    public String getFriend_bid() {
        return friend_bid;
    }

    public void setFriend_bid(String friend_bid) {
        this.friend_bid = friend_bid;
    }
}
