package com.melsania.buy.youmaimai.ui.usercenter.myshop.license;

import java.io.Serializable;

public class CheatsBean implements Serializable {
    private String name;
    private int type;

    public CheatsBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
