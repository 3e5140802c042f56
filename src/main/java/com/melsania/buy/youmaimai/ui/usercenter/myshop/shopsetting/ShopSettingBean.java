/*
 * Holds the shop's two pricing flags as strings. The activity treats price_on "1" as standard
 * pricing on and price_open "0" as staff only.
 */
package com.melsania.buy.youmaimai.ui.usercenter.myshop.shopsetting;

public class ShopSettingBean {
    private String price_on;
    private String price_open;

    public String getPrice_on() {
        return price_on;
    }

    public void setPrice_on(String price_on) {
        this.price_on = price_on;
    }

    public String getPrice_open() {
        return price_open;
    }

    public void setPrice_open(String price_open) {
        this.price_open = price_open;
    }
}
