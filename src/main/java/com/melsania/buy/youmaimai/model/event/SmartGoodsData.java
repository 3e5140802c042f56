/*
 * Event payload pairing an int order type with goods JSON text and a source code, all set in the
 * constructor and never checked.
 */
package com.melsania.buy.youmaimai.model.event;

public class SmartGoodsData {
    private int orderType; //1 进货 2 退货 3 售款 4 退款
    private String goodsJson;
    private String goodsSource;  //0 Android语音输入  1 Android手写  2 History 空语音按钮  3 HomeScan 扫一扫 4 InventoryListActivity


    /**
     * goodsSource is a String although its listed codes are digits, so a value such as "3" has to
     * be matched as text.
     */
    public SmartGoodsData(int orderType, String goodsJson, String goodsSource) {
        this.orderType = orderType;
        this.goodsJson = goodsJson;
        this.goodsSource = goodsSource;
    }

    public String getGoodsSource() {
        return goodsSource;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource;
    }

    public String getGoodsJson() {
        return goodsJson;
    }

    public void setGoodsJson(String goodsJson) {
        this.goodsJson = goodsJson;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }


}
