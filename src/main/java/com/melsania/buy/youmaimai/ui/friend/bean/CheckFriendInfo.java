/*
 * Holds the result of a friend check between id_self and id_side, together with the wl_bid, wl_sid
 * and wl_mid values. Every field is a string, and the sample shows unset values as empty strings.
 */
package com.melsania.buy.youmaimai.ui.friend.bean;

public class CheckFriendInfo {

    /**
     * id : 443
     * id_self : 2
     * id_side : 1
     * wl_bid : 9
     * wl_sid :
     * wl_mid :
     */

    private String id;
    private String id_self;
    private String id_side;
    private String wl_bid;
    private String wl_sid;
    private String wl_mid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_self() {
        return id_self;
    }

    public void setId_self(String id_self) {
        this.id_self = id_self;
    }

    public String getId_side() {
        return id_side;
    }

    public void setId_side(String id_side) {
        this.id_side = id_side;
    }

    public String getWl_bid() {
        return wl_bid;
    }

    public void setWl_bid(String wl_bid) {
        this.wl_bid = wl_bid;
    }

    public String getWl_sid() {
        return wl_sid;
    }

    public void setWl_sid(String wl_sid) {
        this.wl_sid = wl_sid;
    }

    public String getWl_mid() {
        return wl_mid;
    }

    public void setWl_mid(String wl_mid) {
        this.wl_mid = wl_mid;
    }

    /** Relation flag F between the two sides. */
    private String F;

    /**
     * F has this getter but no setter, so it can only be filled by code that writes the field
     * directly.
     */
    public String getF() {
        return F;
    }
}
