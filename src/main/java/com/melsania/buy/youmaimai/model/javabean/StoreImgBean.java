package com.melsania.buy.youmaimai.model.javabean;

public class StoreImgBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
