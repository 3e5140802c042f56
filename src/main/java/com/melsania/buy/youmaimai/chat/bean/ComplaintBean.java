package com.melsania.buy.youmaimai.chat.bean;

import java.io.Serializable;

public class ComplaintBean implements Serializable {
    private String id;
    private String name;

    public ComplaintBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
