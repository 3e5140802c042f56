package com.melsania.buy.youmaimai.model.event;

public class UpdateMiToken {

    private String token;

    public UpdateMiToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
