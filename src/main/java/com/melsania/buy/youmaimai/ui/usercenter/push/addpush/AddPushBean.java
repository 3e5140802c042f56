/*
 * Plain data holder for one push message entry: a banner, a product name and description,
 * promotion price, type and time, a former price and an id. Every field is a String whose getter
 * returns it and whose setter stores it as given, with no parsing, checks or defaults, so any
 * field never set stays null.
 */
package com.melsania.buy.youmaimai.ui.usercenter.push.addpush;

public class AddPushBean {

    private String banner;
    private String product_desc;
    private String name;
    /**
     * Prices and times are kept as text too, so callers must format and parse them themselves.
     */
    private String promotion_price;
    private String promotion_type;
    private String promotion_time;
    private String former_price;
    private String id;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public String getPromotion_time() {
        return promotion_time;
    }

    public void setPromotion_time(String promotion_time) {
        this.promotion_time = promotion_time;
    }

    public String getFormer_price() {
        return former_price;
    }

    public void setFormer_price(String former_price) {
        this.former_price = former_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
