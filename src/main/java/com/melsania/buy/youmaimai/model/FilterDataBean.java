package com.melsania.buy.youmaimai.model;

public class FilterDataBean {

    private String id;
    private String name;

    public FilterDataBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
