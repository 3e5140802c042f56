package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

import java.io.Serializable;

public class GoodsVerBean implements Serializable {
    private String id;
    private String ver;

    public GoodsVerBean(String id, String ver) {
        this.id = id;
        this.ver = ver;
    }

    public String getId() {
        return id;
    }

    public String getVer() {
        return ver;
    }
}
