/*
 * Carries one buy-and-give promotion: the quantity to buy, the quantity given, their unit, and a
 * status flag for whether the offer has ended.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class DiscountGiveBean {
    private String buy;//买
    private String give;//送
    private String unitName;//单位
    private int isEnd;//是否买赠活动结束 0 结束，1 正在进行中

    /**
     * No no-arg constructor exists, so every instance starts with all four values supplied. buy
     * and give stay text and need parsing before any arithmetic.
     */
    public DiscountGiveBean(String buy, String give, String unitName,int isEnd) {
        this.buy = buy;
        this.give = give;
        this.unitName = unitName;
        this.isEnd = isEnd;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getGive() {
        return give;
    }

    public void setGive(String give) {
        this.give = give;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
