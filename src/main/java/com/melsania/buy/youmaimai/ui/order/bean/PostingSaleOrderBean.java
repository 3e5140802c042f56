package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;

public class PostingSaleOrderBean implements Serializable {
    private int authority;
    private int has_api;

    public int getAuthority() {
        return authority;
    }

    public int getHas_api() {
        return has_api;
    }
}
