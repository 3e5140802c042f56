/*
 * Plain data holder with two string properties, buy and pro; it is the row type that
 * MorePromotionAdapter is built over.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsinfo;

public class MorePromotionBean {
    private String buy;
    private String pro;

    public String getBuy() {
        return buy;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }
}
