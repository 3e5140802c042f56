package com.melsania.buy.youmaimai.db.model;

public class OutBoundGoodsModel {

    private Long id;
    private String userId;
    private String shopId;
    private String shopJson;

    public OutBoundGoodsModel() {
    }

    public OutBoundGoodsModel(Long id, String userId, String shopId, String shopJson) {
        this.id = id;
        this.userId = userId;
        this.shopId = shopId;
        this.shopJson = shopJson;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopJson() {
        return shopJson;
    }

    public void setShopJson(String shopJson) {
        this.shopJson = shopJson;
    }
}
