/*
 * Holds three independent strings, fid, id_side and side_name. Each starts null and changes only
 * through its own setter; the id is not used to look up the name.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class WlFriendInfo {


    private String id_side;


    private String side_name;

    private String fid;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getId_side() {
        return id_side;
    }

    public void setId_side(String id_side) {
        this.id_side = id_side;
    }

    public String getSide_name() {
        return side_name;
    }

    public void setSide_name(String side_name) {
        this.side_name = side_name;
    }

}
