/*
 * Holds one customer or supplier row for an alphabetically indexed list, with server fields kept
 * as strings plus a few local UI flags. It extends the IndexBar pinyin base bean, so the index
 * library reads getTarget for the text to group and sort by. It also reads two boolean hooks to
 * decide, row by row, whether to convert that text and whether to draw a letter header. The isTop
 * flag drives both hooks, so a pinned row is left out of pinyin grouping. The indexed text comes
 * from show_name, which starts as an empty string rather than null.
 */
package com.melsania.buy.youmaimai.model.javabean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

public class CustomerListBean extends BaseIndexPinyinBean implements Serializable {

    private String id;
    private String name;
    /**
     * Integer selection state starting at 1, kept apart from the boolean checked field;
     * getIsChecked reads this one while isChecked() reads checked.
     */
    private int isChecked = 1;
    /**
     * Integer visibility state starting at 1; this class only stores it and returns it through its
     * getter.
     */
    private int isDisplay = 1;
    /**
     * Pinned-row flag, false by default; setTop changes it and both index hooks return its
     * negation.
     */
    private boolean isTop;
    private String customer;
    private String customerId;
    private String u_id;
    private String sup_id;//供应商ID
    private String owner_id;
    private String customername;
    private String customershortname;
    private String plat_open;//0未开通 ，1代表开通
    private boolean checked = false;//标志是否是供应商
    private String firstFlag;
    private String be_regist;
    private String isnew;
    private String telphone;
    private String if_app_login;//是否有该电话的登录账号，获得手机验证码（友蜜派）
    private String bid;//0此ID的人并未配置过供应商
    private String is_group;
    /**
     * Starts empty so getTarget gives the index library "" instead of null when the server omits
     * the field.
     */
    private String show_name = "";
    private String is_double;//0 已绑定账号 ，1人未绑定账号（其他即要在微信登录下添加客服联系方式）
    private String be_parent;//1企业信息
    private String sdel;
    private String mark;
    private String is_tradesman;//（非）是否是平台用户
    private String top_add_time;//（非）置顶的时候添加的时间

    public String getU_id() {
        return u_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getIs_group() {
        return is_group;
    }

    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public String getIf_app_login() {
        return if_app_login;
    }

    public void setIf_app_login(String if_app_login) {
        this.if_app_login = if_app_login;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getIs_tradesman() {
        return is_tradesman;
    }

    public void setIs_tradesman(String is_tradesman) {
        this.is_tradesman = is_tradesman;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getTop_add_time() {
        return top_add_time;
    }

    public void setTop_add_time(String top_add_time) {
        this.top_add_time = top_add_time;
    }

    public CustomerListBean(){

    }
    /**
     * The first argument is stored in name, not show_name, so a bean built here still has "" as
     * its index target until setShow_name is called.
     */
    public CustomerListBean(String city, String top_add_time) {
        this.name = city;
        setTop_add_time(top_add_time);
    }
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Reads the boolean checked field, not the integer isChecked; on a fresh bean isChecked() is
     * false while getIsChecked() is 1.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getIs_double() {
        return is_double;
    }

    public void setIs_double(String is_double) {
        this.is_double = is_double;
    }

    public String getBe_parent() {
        return be_parent;
    }

    public void setBe_parent(String be_parent) {
        this.be_parent = be_parent;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    private String person;
    private String person_tel;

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

    public int getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getCustomershortname() {
        return customershortname;
    }

    public void setCustomershortname(String customershortname) {
        this.customershortname = customershortname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getSup_id() {
        return sup_id;
    }

    public void setSup_id(String sup_id) {
        this.sup_id = sup_id;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getPlat_open() {
        return plat_open;
    }

    public String getSdel() {
        return sdel;
    }

    public void setSdel(String sdel) {
        this.sdel = sdel;
    }

    public void setPlat_open(String plat_open) {
        this.plat_open = plat_open;
    }

    public String getFirstFlag() {
        return firstFlag;
    }

    public void setFirstFlag(String firstFlag) {
        this.firstFlag = firstFlag;
    }

    public String getBe_regist() {
        return be_regist;
    }

    public void setBe_regist(String be_regist) {
        this.be_regist = be_regist;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getIsnew() {
        return isnew;
    }

    public void setIsnew(String isnew) {
        this.isnew = isnew;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }



    /**
     * Text the index library turns into pinyin for the letter index; it is show_name, so name and
     * customername play no part in grouping.
     */
    @Override
    public String getTarget() {
        return show_name;
    }

    /**
     * A pinned row returns false, so it is skipped by pinyin conversion; for example, after
     * setTop(true) this returns false and after setTop(false) it returns true.
     */
    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    /**
     * Follows the same rule as isNeedToPinyin: a pinned row reports false and gets no suspension
     * letter header, and an unpinned row reports true.
     */
    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * Returns this so calls can be chained; for example, new CustomerListBean(name,
     * time).setTop(true) yields the same bean with both index hooks now false.
     */
    public CustomerListBean setTop(boolean top) {
        isTop = top;
        return this;
    }

}
