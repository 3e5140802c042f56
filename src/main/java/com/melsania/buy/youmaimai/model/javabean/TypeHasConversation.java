package com.melsania.buy.youmaimai.model.javabean;

public class TypeHasConversation {

    private String type;

    public String getType() {
        return type;
    }
}
