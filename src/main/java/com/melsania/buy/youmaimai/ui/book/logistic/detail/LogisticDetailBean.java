/*
 * Plain data holder for one logistics record, used by LogisticInfoFragment through its host
 * activity. It carries two parallel sets of location data. The record's own province, city,
 * city_count and city_list are shown in the fragment's public mode. markbaseinfo and mark_citylist
 * are shown in its private mode. The remaining lists reuse item types from the car and contact
 * beans, so one parsed object can feed adapters built for those screens.
 */
package com.melsania.buy.youmaimai.ui.book.logistic.detail;

import com.melsania.buy.youmaimai.ui.book.logistic.car.LogisticCarBean;
import com.melsania.buy.youmaimai.ui.book.logistic.contact.LogisticContactBean;
import com.melsania.buy.youmaimai.ui.book.logistic.markcity.MarkCityBean;

import java.util.List;

public class LogisticDetailBean {
    /**
     * These strings start as "" rather than null. While a value is unset, the fragment's
     * concatenation of province and city then yields "" instead of the text "null".
     */
    private String list_price = "";
    private String list_num = "";
    private String mark = "";
    private String user_name = "";
    private String province = "";
    private String city = "";
    private String city_count = "";

    /**
     * Stays null until set. LogisticInfoFragment.setData reads it directly whenever the private
     * mode is active, so it must be present before that mode is chosen.
     */
    private MarkbaseinfoBean markbaseinfo;
    /**
     * List handed to LogisticCityAdapter in public mode. mark_citylist below is the private-mode
     * counterpart, and both lists share the CityBean item type.
     */
    private List<MarkCityBean.CityBean> city_list;

    /**
     * Shares the contact item type with markcontract below, so either list can go to an adapter
     * written for LogisticContactBean.DatasBean.
     */
    private List<LogisticContactBean.DatasBean> person_contract;

    private List<LogisticContactBean.DatasBean> markcontract;

    private List<MarkCityBean.CityBean> mark_citylist;

    /**
     * Shares the car item type with mark_carrier_truck, so each list can be shown by one adapter
     * type.
     */
    private List<LogisticCarBean.DatasBean> carrier_truck;

    private List<LogisticCarBean.DatasBean> mark_carrier_truck;

    public List<LogisticCarBean.DatasBean> getMark_carrier_truck() {
        return mark_carrier_truck;
    }

    public void setMark_carrier_truck(List<LogisticCarBean.DatasBean> mark_carrier_truck) {
        this.mark_carrier_truck = mark_carrier_truck;
    }

    public String getList_price() {
        return list_price;
    }

    public void setList_price(String list_price) {
        this.list_price = list_price;
    }

    public String getList_num() {
        return list_num;
    }

    public void setList_num(String list_num) {
        this.list_num = list_num;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_count() {
        return city_count;
    }

    public void setCity_count(String city_count) {
        this.city_count = city_count;
    }

    public MarkbaseinfoBean getMarkbaseinfo() {
        return markbaseinfo;
    }

    public void setMarkbaseinfo(MarkbaseinfoBean markbaseinfo) {
        this.markbaseinfo = markbaseinfo;
    }

    public List<MarkCityBean.CityBean> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<MarkCityBean.CityBean> city_list) {
        this.city_list = city_list;
    }

    public List<LogisticContactBean.DatasBean> getPerson_contract() {
        return person_contract;
    }

    public void setPerson_contract(List<LogisticContactBean.DatasBean> person_contract) {
        this.person_contract = person_contract;
    }

    public List<LogisticContactBean.DatasBean> getMarkcontract() {
        return markcontract;
    }

    public void setMarkcontract(List<LogisticContactBean.DatasBean> markcontract) {
        this.markcontract = markcontract;
    }

    public List<MarkCityBean.CityBean> getMark_citylist() {
        return mark_citylist;
    }

    public void setMark_citylist(List<MarkCityBean.CityBean> mark_citylist) {
        this.mark_citylist = mark_citylist;
    }

    public List<LogisticCarBean.DatasBean> getCarrier_truck() {
        return carrier_truck;
    }

    public void setCarrier_truck(List<LogisticCarBean.DatasBean> carrier_truck) {
        this.carrier_truck = carrier_truck;
    }

    /**
     * Location fields for the private mode. Unlike the outer strings these default to null. The
     * fragment joins province and city, and appends district unless it equals "全部区域".
     */
    public static class MarkbaseinfoBean {
        private String province;
        private String city;
        private String district;
        private String city_count;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getCity_count() {
            return city_count;
        }

        public void setCity_count(String city_count) {
            this.city_count = city_count;
        }
    }


}
