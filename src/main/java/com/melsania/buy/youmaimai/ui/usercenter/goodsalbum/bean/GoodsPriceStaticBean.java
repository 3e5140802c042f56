/*
 * Carries three string totals, allNum, yesStandardPrice and noStandardPrice. Nothing here computes
 * one from the others or keeps them consistent.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

public class GoodsPriceStaticBean {
    /**
     * Stored as text, so parse all three before summing or comparing. As strings, "100" sorts
     * before "99".
     */
    private String allNum;
    private String yesStandardPrice;
    private String noStandardPrice;

    public String getAllNum() {
        return allNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    public String getNoStandardPrice() {
        return noStandardPrice;
    }

    public void setNoStandardPrice(String noStandardPrice) {
        this.noStandardPrice = noStandardPrice;
    }

    public String getYesStandardPrice() {
        return yesStandardPrice;
    }

    public void setYesStandardPrice(String yesStandardPrice) {
        this.yesStandardPrice = yesStandardPrice;
    }
}
