package com.melsania.buy.youmaimai.ui.cooperators.bean;

import java.io.Serializable;

public class PersonalTypeBean implements Serializable {
    private String name;
    private String des;
    private int type;

    public PersonalTypeBean(String name, String des, int type) {
        this.name = name;
        this.des = des;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public int getType() {
        return type;
    }
}
