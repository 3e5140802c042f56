package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warehousedetail;

import java.io.Serializable;

public class ClassifyIsOpenBean implements Serializable {
    private String customer_show;
    private String purchase_show;

    public String getCustomer_show() {
        return customer_show;
    }

    public String getPurchase_show() {
        return purchase_show;
    }
}
