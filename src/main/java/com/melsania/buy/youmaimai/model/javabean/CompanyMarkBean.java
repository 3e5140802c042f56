package com.melsania.buy.youmaimai.model.javabean;

public class CompanyMarkBean {

    private String show_name;
    private String user_name;

    public String getShow_name() {
        return show_name;
    }

    public String getUser_name() {
        return user_name;
    }
}
