/*
 * Holds one flat set of mall fields as strings, including a name, shop and address flags, a price,
 * and counts. Its is_shopping also appears in IsShopInfoBean and GoodsPhotoSettingBean; the three
 * copies are independent, and nothing here keeps them in sync.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

public class MallInfoBean {
    private String shopping_name;
    private String is_shopping;
    private String is_address;
    /**
     * Kept as a String, so parse it before arithmetic. A null value makes Double.parseDouble throw
     * NullPointerException.
     */
    private String no_standard_price;
    /**
     * Both counts are text. Compare them numerically only after parsing, since "10" sorts before
     * "9" as a string.
     */
    private String food_type_num;
    private String recommend_status;
    private String recommend_goods_num;

    public String getIs_address() {
        return is_address;
    }

    public void setIs_address(String is_address) {
        this.is_address = is_address;
    }

    public String getIs_shopping() {
        return is_shopping;
    }

    public void setIs_shopping(String is_shopping) {
        this.is_shopping = is_shopping;
    }

    public String getShopping_name() {
        return shopping_name;
    }

    public void setShopping_name(String shopping_name) {
        this.shopping_name = shopping_name;
    }

    public String getNo_standard_price() {
        return no_standard_price;
    }

    public void setNo_standard_price(String no_standard_price) {
        this.no_standard_price = no_standard_price;
    }

    public String getFood_type_num() {
        return food_type_num;
    }

    public void setFood_type_num(String food_type_num) {
        this.food_type_num = food_type_num;
    }

    public String getRecommend_status() {
        return recommend_status;
    }

    public void setRecommend_status(String recommend_status) {
        this.recommend_status = recommend_status;
    }

    public String getRecommend_goods_num() {
        return recommend_goods_num;
    }

    public void setRecommend_goods_num(String recommend_goods_num) {
        this.recommend_goods_num = recommend_goods_num;
    }
}
