package com.melsania.buy.youmaimai.ui.bindwl.bean;

import java.io.Serializable;

public class SelectDepartmentBean implements Serializable {
    private String id;
    private String name;
    private int select;

    public SelectDepartmentBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
