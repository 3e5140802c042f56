/*
 * A holder for one buy-and-gift rule: a buy quantity, a gift quantity, a unit id and name, and a
 * promotion type, all as strings.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

public class GiftBean {
    private String buy;//购买数量
    private String gift;//赠送数量
    private String unitId;//包装单位id
    private String unitName;//包装单位名称
    private String promotion_type;//订购折扣类型

    /**
     * The only constructor, so every instance needs all five values up front; any of them may
     * still be null, and setters can change them later.
     */
    public GiftBean(String buy, String gift, String unitId, String unitName, String promotion_type) {
        this.buy = buy;
        this.gift = gift;
        this.unitId = unitId;
        this.unitName = unitName;
        this.promotion_type = promotion_type;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
