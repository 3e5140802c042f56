package com.melsania.buy.youmaimai.model;

public class BDGoodsBean {

    private String name;
    private String count;
    private String unitName;
    private String price;
    private int resultArrIndex;
    private String allPrice;

    public BDGoodsBean(String name, String count, String unitName, String price, int resultArrIndex) {
        this.name = name;
        this.count = count;
        this.unitName = unitName;
        this.price = price;
        this.resultArrIndex = resultArrIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getResultArrIndex() {
        return resultArrIndex;
    }

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }
}
