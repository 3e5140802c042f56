/*
 * Carries a single coupon_num string from a response, with plain getter and setter.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

public class ShareNumBean {

    private String coupon_num;

    public String getCoupon_num() {
        return coupon_num;
    }

    public void setCoupon_num(String coupon_num) {
        this.coupon_num = coupon_num;
    }
}
