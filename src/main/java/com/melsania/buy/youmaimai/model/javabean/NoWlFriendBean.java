package com.melsania.buy.youmaimai.model.javabean;

public class NoWlFriendBean {

    private String id;
    private String user_shortname;

    public String getId() {
        return id;
    }

    public String getUser_shortname() {
        return user_shortname;
    }
}
