package com.melsania.buy.youmaimai.db.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * Listed under the pinyin letter of its name.
 */
public class SharePersonModel extends BaseIndexPinyinBean {

    private Long id;
    private String imPersonId;
    private String selectTypeId;
    private String restaurant_id;
    private String customerName;
    private String bid;
    private String u_id;

    public SharePersonModel() {
    }

    public SharePersonModel(Long id, String imPersonId, String selectTypeId, String restaurant_id, String customerName, String bid, String u_id) {
        this.id = id;
        this.imPersonId = imPersonId;
        this.selectTypeId = selectTypeId;
        this.restaurant_id = restaurant_id;
        this.customerName = customerName;
        this.bid = bid;
        this.u_id = u_id;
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

    public String getSelectTypeId() {
        return selectTypeId;
    }

    public void setSelectTypeId(String selectTypeId) {
        this.selectTypeId = selectTypeId;
    }

    public String getRestaurant_id() {
        return restaurant_id;
    }

    public void setRestaurant_id(String restaurant_id) {
        this.restaurant_id = restaurant_id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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

    @Override
    public String getTarget() {
        return customerName;
    }
}
