package com.melsania.buy.youmaimai.ui.register.bean;

import java.io.Serializable;

public class PlatformTypeBean implements Serializable {
    private String des;
    private String name;
    private int type;

    public String getDes() {
        return des;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
