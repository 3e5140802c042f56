package com.melsania.buy.youmaimai.model.javabean;

public class DelTypeBean {

    private String des;
    private String title;
    private String type;

    public String getDes() {
        return des;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
