package com.melsania.buy.youmaimai.model;

public class FilterTopBean {

    private String name;
    private int type;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }
}
