package com.melsania.buy.youmaimai.model.javabean;

public class QueryUserBean {

    private String head_url;
    private String id;
    private String name;
    private String nick_name;
    private String r_head_img;
    private String r_id;
    private String station;
    private String station_name;

    public String getHead_url() {
        return head_url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getR_head_img() {
        return r_head_img;
    }

    public String getR_id() {
        return r_id;
    }

    public String getStation() {
        return station;
    }

    public String getStation_name() {
        return station_name;
    }
}
