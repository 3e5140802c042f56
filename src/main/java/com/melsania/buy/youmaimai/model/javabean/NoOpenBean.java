package com.melsania.buy.youmaimai.model.javabean;

public class NoOpenBean {

    private String name;
    private String tips;
    private boolean select;

    public NoOpenBean(String name, String tips) {
        this.name = name;
        this.tips = tips;
    }

    public NoOpenBean(String name, String tips, boolean select) {
        this.name = name;
        this.tips = tips;
        this.select = select;
    }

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
