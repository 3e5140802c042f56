package com.melsania.buy.youmaimai.ui.register.bean;

import java.io.Serializable;

public class EnterpriseType implements Serializable {
    private String des;
    private String name;

    public String getDes() {
        return des;
    }

    public String getName() {
        return name;
    }
}
