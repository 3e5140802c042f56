package com.melsania.buy.youmaimai.model.javabean;

public class BodyInfoBean {

    private String array;
    private String buy_time;
    private String buyer_address;
    private String buyer_name;
    private String buyer_phone;
    private String garget_site_name;
    private String order_number;
    private String total_money;

    public String getArray() {
        return array;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public String getBuyer_address() {
        return buyer_address;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public String getBuyer_phone() {
        return buyer_phone;
    }

    public String getGarget_site_name() {
        return garget_site_name;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getTotal_money() {
        return total_money;
    }
}
