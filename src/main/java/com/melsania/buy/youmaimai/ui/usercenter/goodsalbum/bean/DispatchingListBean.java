/*
 * A serializable delivery-options response, nesting head, Body, Data and then Address_info. Data
 * holds four status strings and one address; Address_info holds text for ids, region names, street
 * address, name and phone. Body is a static nested class, but Data and Address_info are inner
 * classes, so each instance is tied to an enclosing DispatchingListBean.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

/**
 * Java serialization of this object also writes head, so it succeeds only if the runtime class of
 * head is serializable.
 */
public class DispatchingListBean implements Serializable {
    private HeadBean head;
    private Body body;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Static nested, so it can be built on its own; its single field is declared after its
     * accessors, which Java allows.
     */
    public static class Body implements Serializable {
        public void setData(Data data) {
            this.data = data;
        }

        public Data getData() {
            return data;

        }

        private Data data;
    }


    /**
     * An inner, non-static class: it can be created only through an outer instance, as outer.new
     * Data(), and it keeps a hidden reference to that outer object. Serializing a Data therefore
     * writes that outer DispatchingListBean too.
     */
    public class Data implements Serializable {
        public void setIf_shop(String if_shop) {
            this.if_shop = if_shop;
        }

        public String getIf_shop() {
            return if_shop;
        }

        public void setSelf_pick_status(String self_pick_status) {
            this.self_pick_status = self_pick_status;
        }

        public String getSelf_pick_status() {
            return self_pick_status;
        }

        public void setMateial_flow_status(String mateial_flow_status) {
            this.mateial_flow_status = mateial_flow_status;
        }

        public String getMateial_flow_status() {
            return mateial_flow_status;
        }

        public void setHome_delivery_status(String home_delivery_status) {
            this.home_delivery_status = home_delivery_status;
        }

        public String getHome_delivery_status() {
            return home_delivery_status;
        }

        /**
         * Stores the reference it is given; the getter further down returns the same object.
         */
        public void setAddress_info(Address_info address_info) {
            this.address_info = address_info;
        }


        private String if_shop;
        private String self_pick_status;
        private String mateial_flow_status;
        private String home_delivery_status;
        /**
         * Null until setAddress_info is called, and no status field is checked against it.
         */
        private Address_info address_info;


        public Address_info getAddress_info() {
            return address_info;
        }

    }


    /**
     * Also an inner class, so creating one needs an enclosing DispatchingListBean, and serializing
     * it writes that enclosing object too.
     */
    public class Address_info implements Serializable {
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setProvince_id(String province_id) {
            this.province_id = province_id;
        }

        public String getProvince_id() {
            return province_id;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * All fields default to null and are plain strings; each region id and its matching name
         * are set separately, so nothing keeps them consistent.
         */
        private String id;
        private String owner_id;
        private String province_id;
        private String province_name;
        private String city_id;
        private String city_name;
        private String district_id;
        private String district_name;
        private String address;
        private String name;
        private String phone;

    }
}
