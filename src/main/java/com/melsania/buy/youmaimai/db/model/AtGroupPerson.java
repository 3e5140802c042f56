package com.melsania.buy.youmaimai.db.model;

public class AtGroupPerson {

    private Long id;
    private String station;
    private String station_name;
    private String merchant_name;
    private String owner_name;
    private String side;
    private String power;
    private String person_id;
    private String version;
    private String head_url;
    private String person_name;
    private String telphone;
    private int isSelect;

    public AtGroupPerson() {
    }

    public AtGroupPerson(Long id, String station, String station_name, String merchant_name, String owner_name, String side, String power, String person_id, String version, String head_url, String person_name, String telphone, int isSelect) {
        this.id = id;
        this.station = station;
        this.station_name = station_name;
        this.merchant_name = merchant_name;
        this.owner_name = owner_name;
        this.side = side;
        this.power = power;
        this.person_id = person_id;
        this.version = version;
        this.head_url = head_url;
        this.person_name = person_name;
        this.telphone = telphone;
        this.isSelect = isSelect;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public void setOwner_name(String owner_name) {
        this.owner_name = owner_name;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
