package com.melsania.buy.youmaimai.model.javabean;

public class NoOpenBean {

    private String name;
    private String tips;
    private boolean select;

    public String getName() {
        return name;
    }

    public String getTips() {
        return tips;
    }

    public boolean isSelect() {
        return select;
    }
}
