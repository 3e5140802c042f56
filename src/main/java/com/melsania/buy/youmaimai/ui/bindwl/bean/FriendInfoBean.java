package com.melsania.buy.youmaimai.ui.bindwl.bean;

import java.io.Serializable;

public class FriendInfoBean implements Serializable {
    private String bid;
    private String commodityNum;
    private String friend_id;
    private String friend_name;
    private String id_side;
    private String measure_unit;
    private String name;
    private String packNum;
    private String shop_sid;
    private String sid;
    private String supplier_id;
    private String supplier_side_id;
    private String tel;
    private String unitState;

    public String getBid() {
        return bid;
    }

    public void setCommodityNum(String commodityNum) {
        this.commodityNum = commodityNum;
    }

    public String getFriend_id() {
        return friend_id;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public String getId_side() {
        return id_side;
    }

    public String getMeasure_unit() {
        return measure_unit;
    }

    public String getName() {
        return name;
    }

    public String getPackNum() {
        return packNum;
    }

    public String getShop_sid() {
        return shop_sid;
    }

    public String getSid() {
        return sid;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getSupplier_side_id() {
        return supplier_side_id;
    }

    public String getTel() {
        return tel;
    }

    public void setUnitState(String unitState) {
        this.unitState = unitState;
    }
}
