package com.melsania.buy.youmaimai.model.javabean;

public class DelTypeBean {

    private String title;
    private String des;
    private int type;

    public DelTypeBean(String title, String des, int type) {
        this.title = title;
        this.des = des;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public int getType() {
        return type;
    }
}
