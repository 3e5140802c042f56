/*
 * Holder for a bill's deletion, unbundling and returned-status fields, all Strings with plain
 * accessors and no logic.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class CheckBillStatusBean {
    /**
     * del_where_side : del_where_side
     * whether_del : 0
     * unbundling : 0
     * unbundling_side : 0
     * update_returned_status : 更新退货状态 保存之前如果是付款方付款方没有收货不操作，如果是收货方，付款方已收货的就更新为s6
     */

    private String del_where_side;
    /**
     * The sample above gives "0" for whether_del, unbundling and unbundling_side, so these flags
     * are compared as text, not ints.
     */
    private String whether_del;
    private String unbundling;
    private String unbundling_side;
    /**
     * Stored as received; nothing in this class applies the returned-status rule described in the
     * doc block.
     */
    private String update_returned_status;

    public String getWhether_del() {
        return whether_del;
    }

    public void setWhether_del(String whether_del) {
        this.whether_del = whether_del;
    }

    /**
     * del_where_side is declared first, but its accessors follow whether_del's; the order has no
     * effect.
     */
    public String getDel_where_side() {
        return del_where_side;
    }

    public void setDel_where_side(String del_where_side) {
        this.del_where_side = del_where_side;
    }

    public String getUnbundling() {
        return unbundling;
    }

    public void setUnbundling(String unbundling) {
        this.unbundling = unbundling;
    }

    public String getUnbundling_side() {
        return unbundling_side;
    }

    public void setUnbundling_side(String unbundling_side) {
        this.unbundling_side = unbundling_side;
    }

    public String getUpdate_returned_status() {
        return update_returned_status;
    }

    public void setUpdate_returned_status(String update_returned_status) {
        this.update_returned_status = update_returned_status;
    }
}
