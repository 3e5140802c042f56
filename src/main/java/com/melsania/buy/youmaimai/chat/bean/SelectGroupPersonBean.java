/*
 * Holds one contact entry for a pinyin-indexed list. It extends the index library's
 * BaseIndexPinyinBean and supplies getTarget, which returns name so the library can turn that text
 * into pinyin for sorting entries and giving each its index letter. The rest is a flat store of
 * string fields in three groups, the plain ones, the my_ ones and the mmc_ ones, plus isSelect,
 * which marks whether the entry may be picked. String fields start as null and isSelect starts at
 * 1, and nothing here checks one field against another.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

//选择群聊扩展的person_id和person_name
public class SelectGroupPersonBean extends BaseIndexPinyinBean {
    /**
     * Every field here is a String, so flags such as is_customer_admin and is_sup_admin must be
     * compared as text, and a field the source leaves out stays null, not empty.
     */
    private String id;//	拼音 客户和供应商都有
    private String is_customer_admin;//	客户管理员
    private String is_sup_admin;//供应商管理员
    /**
     * pid, my_pid and mmc_pid are three separate slots, as are head_url, my_head_url and
     * mmc_head_url; each getter reads only its own field with no fallback, so showing an image
     * means choosing a field and null-checking it.
     */
    private String pid;//	客户和供应商都有图片
    private String friend_id;//	拼音 客户和供应商都有
    private String name;//	客户和供应商都有
    private String user_shortname;//	t供应商没有
    /**
     * telphone and tel are distinct fields; setting one leaves the other unchanged, and a caller
     * must decide which one to read.
     */
    private String telphone;//t供应商没有
    private String mark;//	客户和供应商都有备注
    private String client_group;//	t供应商没有
    private String supplier_group;//	t供应商有客户没有
    private String add_time;//客户和供应商都有
    private String my_person_id;//t供应商没有
    private String tel;// 客户和供应商都有
    private String station;//	客户和供应商都有 职位
    private String head_url;//	客户和供应商都有
    private String station_name;//	客户和供应商都有 职位名称
    private String my_station;// t供应商没有
    private String my_pid;// t供应商没有
    private String my_pname;// t供应商没有
    private String my_person_name;//t供应商没有
    private String my_station_name;// 客户和供应商没有
    private String my_head_url;// t供应商没有
    private String mmc_pid;	//订货员
    private String mmc_pname;// 拼音	订货员
    private String mmc_station_name;// 客户和供应商都有订货员
    private String mmc_person_id;// 客户和供应商都有订货员
    private String mmc_person_name;// 客户和供应商都有订货员
    private String mmc_station;// 客户和供应商都有订货员
    private String mmc_head_url;// 客户和供应商都有订货员
    private String friend_sid;// 客户和供应商都有 客户联系人职业
    private String imperson_id; // IM供员的ID

    private boolean checked = false;//是否选中
    /**
     * isSelect starts at 1, so a new entry counts as selectable until setIsSelect(2) is called;
     * the setter stores any int without a range check.
     */
    private int isSelect = 1;//是否可选 1可选 2不可选

    public String getIs_customer_admin() {
        return is_customer_admin;
    }

    public void setIs_customer_admin(String is_customer_admin) {
        this.is_customer_admin = is_customer_admin;
    }

    public String getIs_sup_admin() {
        return is_sup_admin;
    }

    public void setIs_sup_admin(String is_sup_admin) {
        this.is_sup_admin = is_sup_admin;
    }

    public String getFriend_sid() {
        return friend_sid;
    }

    public void setFriend_sid(String friend_sid) {
        this.friend_sid = friend_sid;
    }

    public String getImperson_id() {
        return imperson_id;
    }

    public void setImperson_id(String imperson_id) {
        this.imperson_id = imperson_id;
    }


    /**
     * The index library reads getTarget to get the text it converts to pinyin for sorting and the
     * index letter, so name must already be set when the library reads it; returning a different
     * field would regroup entries by that field's pinyin.
     */
    @Override
    public String getTarget() { //这里不要忘
        return name;
    }


    public void setId(String id) {
        this.id = id;
    }
    public String getId() {
        return id;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }
    public String getPid() {
        return pid;
    }

    public void setFriend_id(String friend_id) {
        this.friend_id = friend_id;
    }
    public String getFriend_id() {
        return friend_id;
    }

    /**
     * setName also changes what getTarget returns, so renaming an entry after the list has been
     * indexed leaves its stored pinyin and index letter stale until the list is processed again.
     */
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    public void setUser_shortname(String user_shortname) {
        this.user_shortname = user_shortname;
    }
    public String getUser_shortname() {
        return user_shortname;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }
    public String getTelphone() {
        return telphone;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
    public String getMark() {
        return mark;
    }

    public void setClient_group(String client_group) {
        this.client_group = client_group;
    }
    public String getClient_group() {
        return client_group;
    }

    public void setSupplier_group(String supplier_group) {
        this.supplier_group = supplier_group;
    }
    public String getSupplier_group() {
        return supplier_group;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }
    public String getAdd_time() {
        return add_time;
    }

    public void setMy_person_id(String my_person_id) {
        this.my_person_id = my_person_id;
    }
    public String getMy_person_id() {
        return my_person_id;
    }

    public void setMy_station(String my_station) {
        this.my_station = my_station;
    }
    public String getMy_station() {
        return my_station;
    }

    public void setMy_pid(String my_pid) {
        this.my_pid = my_pid;
    }
    public String getMy_pid() {
        return my_pid;
    }

    public void setMy_pname(String my_pname) {
        this.my_pname = my_pname;
    }
    public String getMy_pname() {
        return my_pname;
    }

    public void setMy_person_name(String my_person_name) {
        this.my_person_name = my_person_name;
    }
    public String getMy_person_name() {
        return my_person_name;
    }

    public void setMy_station_name(String my_station_name) {
        this.my_station_name = my_station_name;
    }
    public String getMy_station_name() {
        return my_station_name;
    }

    /**
     * The mmc_ fields form a group parallel to the plain and my_ fields; they share no storage, so
     * a value appears in this group only if the source fills these fields too.
     */
    public void setMmc_pid(String mmc_pid) {
        this.mmc_pid = mmc_pid;
    }
    public String getMmc_pid() {
        return mmc_pid;
    }

    public void setMmc_pname(String mmc_pname) {
        this.mmc_pname = mmc_pname;
    }
    public String getMmc_pname() {
        return mmc_pname;
    }

    public void setMmc_station_name(String mmc_station_name) {
        this.mmc_station_name = mmc_station_name;
    }
    public String getMmc_station_name() {
        return mmc_station_name;
    }

    public String getMmc_person_id() {
        return mmc_person_id;
    }

    public void setMmc_person_id(String mmc_person_id) {
        this.mmc_person_id = mmc_person_id;
    }

    public String getMmc_person_name() {
        return mmc_person_name;
    }

    public void setMmc_person_name(String mmc_person_name) {
        this.mmc_person_name = mmc_person_name;
    }

    public String getMmc_station() {
        return mmc_station;
    }

    public void setMmc_station(String mmc_station) {
        this.mmc_station = mmc_station;
    }

    public String getMmc_head_url() {
        return mmc_head_url;
    }

    public void setMmc_head_url(String mmc_head_url) {
        this.mmc_head_url = mmc_head_url;
    }

    public String getStation_name() {
        return station_name;
    }

    public void setStation_name(String station_name) {
        this.station_name = station_name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public void setMy_head_url(String my_head_url){this.my_head_url = my_head_url;}
    public String getMy_head_url(){return my_head_url;}


    /**
     * getIsSelect returns the raw int, so callers test it against 1 or 2 themselves; this class
     * adds no boolean helper.
     */
    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

}
