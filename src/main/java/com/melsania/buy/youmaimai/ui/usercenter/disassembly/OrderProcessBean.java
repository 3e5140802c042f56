package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import java.io.Serializable;

public class OrderProcessBean implements Serializable {
    private String activity_name;
    private String id;

    public String getActivity_name() {
        return activity_name;
    }

    public String getId() {
        return id;
    }
}
