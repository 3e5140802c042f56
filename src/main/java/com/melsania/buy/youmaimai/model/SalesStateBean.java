/*
 * Holds one record of customer, contact, handler and creator details, mostly as strings. Further
 * records of the same type can be nested through list. state is stored boxed but read and written
 * as int. realName starts as an empty string, while the other string fields start null. toString
 * joins seven of the fields into one string, and restaurant_name carries a Jackson serialization
 * annotation.
 */
package com.melsania.buy.youmaimai.model;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

public class SalesStateBean {
    private String station ;//工位名
    private String bdel ;
    private String id;
    /**
     * jsr_id and jsr_name are set independently; nothing here keeps the name matching the id.
     */
    private String jsr_id ;
    private String jsr_name;
    private String activity_name;

    /**
     * This is a boxed Integer, while getState returns int and setState takes int. Reading it
     * before any value is set gives 0.
     */
    private Integer state;
    /**
     * A primitive int, so it is 0 until set; any value is accepted.
     */
    private int isSelect;
    /**
     * Starts non-null, so getRealName never returns null unless a caller explicitly sets null.
     */
    private String realName = "";
    private String user_name ;//原客戶名称
    private String person ;//客戶姓名
    private String person_tel ;//客戶電話
    private String sup_id ;//客戶id
    private String rescue ;//素材
    private String newX ;//話術
    private String mark ;//其他備注
    private String mark_sup ;
    private String make_user_name ;
    private String make_user_id ;
    private String js_person ;
    private String telphone ;
    private String ask_flag ;
    private String restaurant_id ;
    private String restaurant_shortname ;//新客戶名称
    @JsonSerialize
    private String restaurant_name ;
    /**
     * Lets one record hold child records of the same type, forming a tree of any depth. It is null
     * until set, so callers must check before iterating.
     */
    private List<SalesStateBean> list ;
    private String make_user_type ;

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getJsr_name() {
        return jsr_name;
    }

    public void setJsr_name(String jsr_name) {
        this.jsr_name = jsr_name;
    }

    public String getJsr_id() {
        return jsr_id;
    }

    public void setJsr_id(String jsr_id) {
        this.jsr_id = jsr_id;
    }

    /**
     * Unboxes state, and returns 0 while state is still null.
     */
    public int getState() {
        return state == null ? 0 : state;
    }

    /**
     * Autoboxes the argument, so after any call state is non-null and getState returns exactly the
     * stored value.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPerson_tel() {
        return person_tel;
    }

    public void setPerson_tel(String person_tel) {
        this.person_tel = person_tel;
    }

    public String getSup_id() {
        return sup_id;
    }

    public void setSup_id(String sup_id) {
        this.sup_id = sup_id;
    }

    public List<SalesStateBean> getList() {
        return list;
    }

    public void setList(List<SalesStateBean> list) {
        this.list = list;
    }

    public String getRestaurant_id() {
        return restaurant_id;
    }

    public void setRestaurant_id(String restaurant_id) {
        this.restaurant_id = restaurant_id;
    }

    public String getNewX() {
        return newX;
    }

    public void setNewX(String newX) {
        this.newX = newX;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getRescue() {
        return rescue;
    }

    public void setRescue(String rescue) {
        this.rescue = rescue;
    }

    public String getBdel() {
        return bdel;
    }

    public void setBdel(String bdel) {
        this.bdel = bdel;
    }

    public String getRestaurant_name() {
        return restaurant_name;
    }

    public void setRestaurant_name(String restaurant_name) {
        this.restaurant_name = restaurant_name;
    }

    public String getMark_sup() {
        return mark_sup;
    }

    public void setMark_sup(String mark_sup) {
        this.mark_sup = mark_sup;
    }

    public String getMake_user_name() {
        return make_user_name;
    }

    public void setMake_user_name(String make_user_name) {
        this.make_user_name = make_user_name;
    }

    public String getMake_user_id() {
        return make_user_id;
    }

    public void setMake_user_id(String make_user_id) {
        this.make_user_id = make_user_id;
    }


    public void setMake_user_type(String make_user_type){

        this.make_user_type = make_user_type;
    }
    public String getMake_user_type(){
        return make_user_type;
    }

    public String getJs_person() {
        return js_person;
    }

    public void setJs_person(String js_person) {
        this.js_person = js_person;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getRestaurant_shortname() {
        return restaurant_shortname;
    }

    public void setRestaurant_shortname(String restaurant_shortname) {
        this.restaurant_shortname = restaurant_shortname;
    }

    public String getAsk_flag() {
        return ask_flag;
    }

    public void setAsk_flag(String ask_flag) {
        this.ask_flag = ask_flag;
    }

    /**
     * Concatenates user_name, mark, person, telphone, restaurant_name, make_user_name and
     * make_user_id in that order with no separators, and a null field appears as the text "null".
     * Example: user_name "a", mark "x", person null and the last four all "1" give "axnull1111".
     */
    @Override
    public String toString() {
        return user_name + mark+person+telphone+restaurant_name+make_user_name+make_user_id;
    }


    private String customer_id;
    private String customer_name;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }
}
