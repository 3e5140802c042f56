package com.melsania.buy.youmaimai.chat.newtalk;

import java.io.Serializable;

public class LinkBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
