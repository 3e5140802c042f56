package com.melsania.buy.youmaimai.model.javabean;

public class GetFriendGroupBean {

    private String error;
    private String gid;
    private String photo_url;

    public String getError() {
        return error;
    }

    public String getGid() {
        return gid;
    }

    public String getPhoto_url() {
        return photo_url;
    }
}
