package com.melsania.buy.youmaimai.db.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import java.io.Serializable;

/**
 * A phone-book contact cached in table DAO_CONTACTS, grouped by the pinyin of its name.
 */
public class DaoContacts extends BaseIndexPinyinBean implements Serializable {

    private Long id;
    private boolean isTop;
    private String telphone;
    private String telphone_name;
    private String user_name;
    private String user_shortname;
    private String user_tel;
    private String if_sup;
    private String if_restaurant;
    private String station_name;
    private String if_logistics;
    private String type;
    private String User_id;
    private boolean checked;

    public DaoContacts() {
    }

    public DaoContacts(Long id) {
        this.id = id;
    }

    public DaoContacts(Long id, boolean isTop, String telphone, String telphone_name, String user_name, String user_shortname, String user_tel, String if_sup, String if_restaurant, String station_name, String if_logistics, String type, String User_id, boolean checked) {
        this.id = id;
        this.isTop = isTop;
        this.telphone = telphone;
        this.telphone_name = telphone_name;
        this.user_name = user_name;
        this.user_shortname = user_shortname;
        this.user_tel = user_tel;
        this.if_sup = if_sup;
        this.if_restaurant = if_restaurant;
        this.station_name = station_name;
        this.if_logistics = if_logistics;
        this.type = type;
        this.User_id = User_id;
        this.checked = checked;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getTelphone_name() {
        return telphone_name;
    }

    public void setTelphone_name(String telphone_name) {
        this.telphone_name = telphone_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_shortname() {
        return user_shortname;
    }

    public void setUser_shortname(String user_shortname) {
        this.user_shortname = user_shortname;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public String getIf_sup() {
        return if_sup;
    }

    public void setIf_sup(String if_sup) {
        this.if_sup = if_sup;
    }

    public String getIf_restaurant() {
        return if_restaurant;
    }

    public void setIf_restaurant(String if_restaurant) {
        this.if_restaurant = if_restaurant;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getIf_logistics() {
        return if_logistics;
    }

    public void setIf_logistics(String if_logistics) {
        this.if_logistics = if_logistics;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUser_id() {
        return User_id;
    }

    public void setUser_id(String User_id) {
        this.User_id = User_id;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    /** Text the contact list filters on: name followed by number. */
    public String getSearch() {
        return getTelphone_name() + getTelphone();
    }

    @Override
    public String getTarget() {
        return telphone_name;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }
}
