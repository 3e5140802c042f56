/*
 * Carries a single string, goods_code_url, through a getter and setter with no checks.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

public class GoodsCodeBean {

    private String goods_code_url;

    public String getGoods_code_url() {
        return goods_code_url;
    }

    public void setGoods_code_url(String goods_code_url) {
        this.goods_code_url = goods_code_url;
    }
}
