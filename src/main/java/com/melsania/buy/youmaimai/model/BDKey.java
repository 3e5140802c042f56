package com.melsania.buy.youmaimai.model;

public class BDKey {

    private String access_token;
    private String key;
    private String type;

    public String getAccess_token() {
        return access_token;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }
}
