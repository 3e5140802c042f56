/*
 * Carries three strings for a newly created supplier, type_id, wl_id and sid, with plain
 * accessors. It shares two field names with CreateNewCustomerResult but has no common supertype.
 */
package com.melsania.buy.youmaimai.model;

//新建供货商数据类
public class CreateNewSupplierResult {
    private String type_id;
    private String wl_id;
    private String sid;


    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getWl_id() {
        return wl_id;
    }

    public void setWl_id(String wl_id) {
        this.wl_id = wl_id;
    }

    public String getSid(){
        return sid;
    }
    public void setSid(String sid){
        this.sid = sid;
    }

}
