/*
 * Carries a single is_shopping string that is null until set, with no conversion to boolean.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

public class IsShopInfoBean {
    private String is_shopping;

    public String getIs_shopping() {
        return is_shopping;
    }

    public void setIs_shopping(String is_shopping) {
        this.is_shopping = is_shopping;
    }
}
