/*
 * Holds one customer or contact record as a serializable bean that also plugs into an index-bar
 * list through BaseIndexPinyinBean. Its fields are mostly strings holding codes, ids and names,
 * plus a long heat, a boolean isTop and an int selection flag. Two full constructors fill every
 * field at once and differ only in whether fid is included; all other changes go through the
 * getters and setters. The isTop flag drives the index overrides: pinned entries skip pinyin
 * conversion and the floating section header, and show_name is the text handed to the index logic.
 * getSearch joins four fields into one string for text matching.
 */
package com.melsania.buy.youmaimai.db.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

/**
 * Extending BaseIndexPinyinBean means the index-bar list reads getTarget, isNeedToPinyin and
 * isShowSuspension from each instance.
 */
public class DaoCustomerInfo extends BaseIndexPinyinBean implements Serializable    
{
    /**
     * The version check on deserialization passes only while this stays 1; fields absent from an
     * older serialized copy come back with their default values.
     */
    private static final long serialVersionUID = 1L;
    /**
     * A boxed Long, so null can mean that no id has been assigned; the no-argument constructor
     * leaves it null.
     */
    private Long id;
    //账户id
    private String user_id;
    //用户类型 1:按头部标签 2:按联系人 3:加入我的好友列表,41.新客户/2.老客户
    private String click_type_id;
    //采购商类型 1零售 2供应商
    private String type_id;
    //客户id
    private String customer_id;
    //备注
    private String mark;
    //是否新客户
    private String is_new;
    //是否双向好友1是0否
    private String is_double;
    //客户名称
    private String customer_name;
    //客户简称
    private String customer_short_name;
    //是否商家 1是0否
    private String is_tradesman;
    //是否推荐零售客户 1是0否
    private String is_retail;
    //客户联系电话
    private String phone;
    //置顶顺序 升序
    private String top_add_time;
    //是否已注册 1是 0否
    private String be_regist;
    //小名/备注/真实姓名  取其一
    private String show_name;
    //热度
    private long heat;
    //是否置顶
    private boolean isTop;
    //供货商id
    private String  sid;
    //采购商id
    private String bid;
    private String owner_id;
    //订货初始值
    private String  buy_initial_value;
    //是否选中
    private int isSelect = 0;
    //订货剩余值
    private String now_surplus;

    private String u_id;

    //是否为群聊 0:单聊 1:群聊
    private String is_group;

    private String friend_name;

    /**
     * Like the other flag fields here, this is a String rather than a boolean, so callers compare
     * text values.
     */
    private String if_app_login;

    //客户状态(1.自己 2.供货商 3.零售 4.未加入的零售商)
    private String customer_status;

    /**
     * Set only by the second full constructor or by setFid; the first full constructor and the
     * short constructors leave it null.
     */
    private String fid;

    /**
     * Fills every field except fid, which stays null. With so many consecutive String parameters,
     * a swapped argument still compiles, so the order must be matched exactly.
     */
    public DaoCustomerInfo(Long id, String user_id, String click_type_id, String type_id, String customer_id,
                           String mark, String is_new, String is_double, String customer_name, String customer_short_name,
                           String is_tradesman, String is_retail, String phone, String top_add_time, String be_regist,
                           String show_name, long heat, boolean isTop, String sid, String bid, String owner_id,
                           String buy_initial_value, int isSelect, String now_surplus, String u_id, String is_group,
                           String friend_name, String if_app_login, String customer_status) {
        this.id = id;
        this.user_id = user_id;
        this.click_type_id = click_type_id;
        this.type_id = type_id;
        this.customer_id = customer_id;
        this.mark = mark;
        this.is_new = is_new;
        this.is_double = is_double;
        this.customer_name = customer_name;
        this.customer_short_name = customer_short_name;
        this.is_tradesman = is_tradesman;
        this.is_retail = is_retail;
        this.phone = phone;
        this.top_add_time = top_add_time;
        this.be_regist = be_regist;
        this.show_name = show_name;
        this.heat = heat;
        this.isTop = isTop;
        this.sid = sid;
        this.bid = bid;
        this.owner_id = owner_id;
        this.buy_initial_value = buy_initial_value;
        this.isSelect = isSelect;
        this.now_surplus = now_surplus;
        this.u_id = u_id;
        this.is_group = is_group;
        this.friend_name = friend_name;
        this.if_app_login = if_app_login;
        this.customer_status = customer_status;
    }

    /**
     * Same as the constructor above plus fid, which comes just before customer_status. The two
     * overloads are told apart only by argument count: 30 here, 29 above.
     */
    public DaoCustomerInfo(Long id, String user_id, String click_type_id, String type_id, String customer_id,
                           String mark, String is_new, String is_double, String customer_name, String customer_short_name,
                           String is_tradesman, String is_retail, String phone, String top_add_time, String be_regist,
                           String show_name, long heat, boolean isTop, String sid, String bid, String owner_id,
                           String buy_initial_value, int isSelect, String now_surplus, String u_id, String is_group,
                           String friend_name, String if_app_login, String fid, String customer_status) {
        this.id = id;
        this.user_id = user_id;
        this.click_type_id = click_type_id;
        this.type_id = type_id;
        this.customer_id = customer_id;
        this.mark = mark;
        this.is_new = is_new;
        this.is_double = is_double;
        this.customer_name = customer_name;
        this.customer_short_name = customer_short_name;
        this.is_tradesman = is_tradesman;
        this.is_retail = is_retail;
        this.phone = phone;
        this.top_add_time = top_add_time;
        this.be_regist = be_regist;
        this.show_name = show_name;
        this.heat = heat;
        this.isTop = isTop;
        this.sid = sid;
        this.bid = bid;
        this.owner_id = owner_id;
        this.buy_initial_value = buy_initial_value;
        this.isSelect = isSelect;
        this.now_surplus = now_surplus;
        this.u_id = u_id;
        this.is_group = is_group;
        this.friend_name = friend_name;
        this.if_app_login = if_app_login;
        this.fid = fid;
        this.customer_status = customer_status;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getCustomer_status() {
        return customer_status;
    }

    public void setCustomer_status(String customer_status) {
        this.customer_status = customer_status;
    }

    public String getIf_app_login() {
        return if_app_login;
    }

    public void setIf_app_login(String if_app_login) {
        this.if_app_login = if_app_login;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }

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

    public String getIs_retail() {
        return is_retail;
    }

    public void setIs_retail(String is_retail) {
        this.is_retail = is_retail;
    }

    public String getClick_type_id() {
        return click_type_id;
    }

    public void setClick_type_id(String click_type_id) {
        this.click_type_id = click_type_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getNow_surplus() {
        return now_surplus;
    }

    public void setNow_surplus(String now_surplus) {
        this.now_surplus = now_surplus;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public long getHeat() {
        return heat;
    }

    public void setHeat(long heat) {
        this.heat = heat;
    }

    /**
     * isTop()/setTop and getIsTop/setIsTop below read and write the same field, so either pair can
     * be used.
     */
    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }



    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getBe_regist() {
        return be_regist;
    }

    public void setBe_regist(String be_regist) {
        this.be_regist = be_regist;
    }

    public String getTop_add_time() {
        return top_add_time;
    }

    public void setTop_add_time(String top_add_time) {
        this.top_add_time = top_add_time;
    }

    /**
     * Leaves every reference field null, heat at 0, isTop false and isSelect 0.
     */
    public DaoCustomerInfo() {
    }

    /**
     * Sets only the id; all other fields keep their defaults.
     */
    public DaoCustomerInfo(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getIs_double() {
        return is_double;
    }

    public void setIs_double(String is_double) {
        this.is_double = is_double;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_short_name() {
        return customer_short_name;
    }

    public void setCustomer_short_name(String customer_short_name) {
        this.customer_short_name = customer_short_name;
    }

    public String getBuy_initial_value() {
        return buy_initial_value;
    }

    public void setBuy_initial_value(String buy_initial_value) {
        this.buy_initial_value = buy_initial_value;
    }

    public String getIs_tradesman() {
        return is_tradesman;
    }

    public void setIs_tradesman(String is_tradesman) {
        this.is_tradesman = is_tradesman;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Supplies show_name as the text the index base class works on; a null show_name is passed on
     * as null.
     */
    @Override
    public String getTarget()
    {
        //小名/备注/真实姓名  取其一
        return show_name;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }

    public boolean getIsTop() {
        return this.isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    /**
     * Concatenates name, short name, phone and mark with no separator; for example, "Li", "L",
     * "138", "vip" gives "LiL138vip". Java string concatenation adds a null field as the text
     * "null".
     */
    public String getSearch(){
        return getCustomer_name()+getCustomer_short_name()+getPhone()+getMark();
    }

    /**
     * An int that starts at 0 for new instances; this class gives no meaning to any particular
     * value.
     */
    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
