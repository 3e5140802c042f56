/*
 * Pairs two string identifiers with plain accessors; both start null because no constructor
 * assigns them.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class ErrorData {
    private String fid;
    private String id_side;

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
}
