package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;

public class FoodsTypes implements Serializable {

    private String cid;
    private String is_last;
    private String name;

    public String getCid() {
        return cid;
    }

    public String getIs_last() {
        return is_last;
    }

    public String getName() {
        return name;
    }
}
