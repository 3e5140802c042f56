/*
 * Carries four strings for a newly created customer (bid, type_id, user_name and wl_id), each with
 * a plain getter and setter; no value is checked or derived.
 */
package com.melsania.buy.youmaimai.model;

//新建客户数据类
public class CreateNewCustomerResult {
    private String bid;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    /**
     * Declared below its own accessors, which Java allows because field order does not affect
     * methods.
     */
    private String type_id;
    private String user_name;
    private String wl_id;



    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getWl_id() {
        return wl_id;
    }

    public void setWl_id(String wl_id) {
        this.wl_id = wl_id;
    }

    public String getBid(){
        return bid;
    }
    public void setBid(String bid){
        this.bid = bid;
    }

}
