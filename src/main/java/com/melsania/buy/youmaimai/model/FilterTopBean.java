package com.melsania.buy.youmaimai.model;

public class FilterTopBean {

    private int type;
    private String id;
    private String name;

    public FilterTopBean(int type, String id, String name) {
        this.type = type;
        this.id = id;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
