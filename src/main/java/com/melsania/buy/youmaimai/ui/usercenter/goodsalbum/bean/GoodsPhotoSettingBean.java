/*
 * Holds one flat set of string settings with no nesting, such as payment, shop, coupon, recommend
 * and tag view flags, cover type and link, and a phone number. Unlike the coupon beans it does not
 * implement Serializable. Each value is null until its setter runs, and none is parsed or checked.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

public class GoodsPhotoSettingBean {
    /**
     * Each of these flags is a String, so callers test it with equals and must allow for null when
     * it was never set.
     */
    private String photo_is_pay;
    private String is_shopping;
    private String food_num;
    private String coupon_view;
    private String recommend_view;
    private String tag_view;
    /**
     * cover_type and cover_link are separate fields, and nothing here requires the link to be
     * present for any particular type.
     */
    private String cover_type;
    private String cover_link;
    private String serve_phone_num;

    public void setPhoto_is_pay(String photo_is_pay) {
        this.photo_is_pay = photo_is_pay;
    }

    public String getPhoto_is_pay() {
        return photo_is_pay;
    }

    public String getIs_shopping() {
        return is_shopping;
    }

    public void setIs_shopping(String is_shopping) {
        this.is_shopping = is_shopping;
    }

    public String getFood_num() {
        return food_num;
    }

    public void setFood_num(String food_num) {
        this.food_num = food_num;
    }

    public String getCoupon_view() {
        return coupon_view;
    }

    public void setCoupon_view(String coupon_view) {
        this.coupon_view = coupon_view;
    }

    public String getRecommend_view() {
        return recommend_view;
    }

    public void setRecommend_view(String recommend_view) {
        this.recommend_view = recommend_view;
    }

    public String getTag_view() {
        return tag_view;
    }

    public void setTag_view(String tag_view) {
        this.tag_view = tag_view;
    }

    public String getCover_type() {
        return cover_type;
    }

    public void setCover_type(String cover_type) {
        this.cover_type = cover_type;
    }

    public String getServe_phone_num() {
        return serve_phone_num;
    }

    public void setServe_phone_num(String serve_phone_num) {
        this.serve_phone_num = serve_phone_num;
    }

    public String getCover_link() {
        return cover_link;
    }

    public void setCover_link(String cover_link) {
        this.cover_link = cover_link;
    }

    /**
     * Only a getter exists, so nothing in this class assigns the field and getPhoto_sex() returns
     * null unless it is filled some other way.
     */
    private String photo_sex;

    public String getPhoto_sex() {
        return photo_sex;
    }
}
