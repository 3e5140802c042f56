package com.melsania.buy.youmaimai.db.model;

public class LocGoods {

    private Long id;
    private String userId;
    private String specialId;
    private String goodsId;
    private String shopJson;

    public LocGoods() {
    }

    public LocGoods(Long id, String userId, String specialId, String goodsId, String shopJson) {
        this.id = id;
        this.userId = userId;
        this.specialId = specialId;
        this.goodsId = goodsId;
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

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopJson() {
        return shopJson;
    }

    public void setShopJson(String shopJson) {
        this.shopJson = shopJson;
    }
}
