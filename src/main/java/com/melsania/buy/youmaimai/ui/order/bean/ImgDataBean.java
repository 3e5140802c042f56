package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;

public class ImgDataBean implements Serializable {
    private String url;

    public ImgDataBean(String url) {
        this.url = url;
    }
}
