package com.melsania.buy.youmaimai.model.javabean;

public class FoodsTypes {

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
