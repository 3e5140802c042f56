package com.melsania.buy.youmaimai.db.model;

public class SalesChekShop {

    private Long id;
    private String userid;
    private String shopid;
    private String clientid;
    private String shopjson;

    public SalesChekShop() {
    }

    public SalesChekShop(Long id, String userid, String shopid, String clientid, String shopjson) {
        this.id = id;
        this.userid = userid;
        this.shopid = shopid;
        this.clientid = clientid;
        this.shopjson = shopjson;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getClientid() {
        return clientid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public String getShopjson() {
        return shopjson;
    }

    public void setShopjson(String shopjson) {
        this.shopjson = shopjson;
    }
}
