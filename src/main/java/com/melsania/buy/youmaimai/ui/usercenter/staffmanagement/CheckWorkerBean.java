package com.melsania.buy.youmaimai.ui.usercenter.staffmanagement;

import java.io.Serializable;

public class CheckWorkerBean implements Serializable {
    private String dimension_id;
    private String id;
    private String name;
    private String type;

    public String getDimension_id() {
        return dimension_id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
