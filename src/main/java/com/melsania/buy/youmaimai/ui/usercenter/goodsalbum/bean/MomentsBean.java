/*
 * Pairs a coupon_code_id string with a coupon_url string. Both are null until set, and nothing
 * links or checks them.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

public class MomentsBean {
    private String coupon_code_id;
    private String coupon_url;

    public String getCoupon_code_id() {
        return coupon_code_id;
    }

    public void setCoupon_code_id(String coupon_code_id) {
        this.coupon_code_id = coupon_code_id;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }
}
