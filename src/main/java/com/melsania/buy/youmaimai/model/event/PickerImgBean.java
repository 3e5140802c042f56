package com.melsania.buy.youmaimai.model.event;

public class PickerImgBean {

    private String imgUrl;
    private String urlName;

    public PickerImgBean(String imgUrl, String urlName) {
        this.imgUrl = imgUrl;
        this.urlName = urlName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrlName() {
        return urlName;
    }
}
