package com.melsania.buy.youmaimai.model.javabean;

public class MenuPopwindowBean {

    private String icon;
    private String text;

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setText(String text) {
        this.text = text;
    }
}
