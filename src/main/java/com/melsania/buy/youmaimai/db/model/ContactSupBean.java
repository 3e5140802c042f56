package com.melsania.buy.youmaimai.db.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * Listed under the pinyin letter of its name.
 */
public class ContactSupBean extends BaseIndexPinyinBean {

    private Long id;
    private String imPersonId;
    private String sid;
    private String bid;
    private String u_id;
    private String restaurant_name;
    private String now_surplus;
    private String telphone;

    public ContactSupBean() {
    }

    public ContactSupBean(Long id, String imPersonId, String sid, String bid, String u_id, String restaurant_name, String now_surplus, String telphone) {
        this.id = id;
        this.imPersonId = imPersonId;
        this.sid = sid;
        this.bid = bid;
        this.u_id = u_id;
        this.restaurant_name = restaurant_name;
        this.now_surplus = now_surplus;
        this.telphone = telphone;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImPersonId() {
        return imPersonId;
    }

    public void setImPersonId(String imPersonId) {
        this.imPersonId = imPersonId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getRestaurant_name() {
        return restaurant_name;
    }

    public void setRestaurant_name(String restaurant_name) {
        this.restaurant_name = restaurant_name;
    }

    public String getNow_surplus() {
        return now_surplus;
    }

    public void setNow_surplus(String now_surplus) {
        this.now_surplus = now_surplus;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    @Override
    public String getTarget() {
        return restaurant_name;
    }
}
