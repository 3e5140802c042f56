package com.melsania.buy.youmaimai.ui.book.receivable;

import java.io.Serializable;

public class AdjustHintBean implements Serializable {
    private int order_type;
    private String order_id;
    private int type;

    public AdjustHintBean(int order_type, String order_id, int type) {
        this.order_type = order_type;
        this.order_id = order_id;
        this.type = type;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public int getType() {
        return type;
    }
}
