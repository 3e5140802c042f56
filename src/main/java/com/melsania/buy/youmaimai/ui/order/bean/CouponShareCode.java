/*
 * Carries three text values for one coupon code (coupon_code_id, owner_coupon_id and coupon_url),
 * each read and written through its own getter and setter with no checks, so unset values come
 * back as null.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class CouponShareCode {

    private String coupon_code_id;
    private String owner_coupon_id;
    private String coupon_url;

    public String getCoupon_code_id() {
        return coupon_code_id;
    }

    public void setCoupon_code_id(String coupon_code_id) {
        this.coupon_code_id = coupon_code_id;
    }

    public String getOwner_coupon_id() {
        return owner_coupon_id;
    }

    public void setOwner_coupon_id(String owner_coupon_id) {
        this.owner_coupon_id = owner_coupon_id;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }
}
