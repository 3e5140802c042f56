package com.melsania.buy.youmaimai.db.model;

public class CustomerPriceModel {

    private Long id;
    private String imPersonId;
    private String selectTypeId;
    private String restaurant_name;
    private String bid;

    public CustomerPriceModel() {
    }

    public CustomerPriceModel(Long id, String imPersonId, String selectTypeId, String restaurant_name, String bid) {
        this.id = id;
        this.imPersonId = imPersonId;
        this.selectTypeId = selectTypeId;
        this.restaurant_name = restaurant_name;
        this.bid = bid;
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

    public String getRestaurant_name() {
        return restaurant_name;
    }

    public void setRestaurant_name(String restaurant_name) {
        this.restaurant_name = restaurant_name;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
