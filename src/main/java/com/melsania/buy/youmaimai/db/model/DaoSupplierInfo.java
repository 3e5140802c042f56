package com.melsania.buy.youmaimai.db.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class DaoSupplierInfo extends BaseIndexPinyinBean implements Serializable{
    private static final long serialVersionUID = 1L;
    @Id(autoincrement = true)
    private Long id;

    //用户id
    private String user_id;
    //购卖类型id
    private String click_type_id;
    //类型id
    private String type_id;
    //商铺id
    private String supplier_id;
    //备注
    private String mark;
    //新增  1新增 0 没有
    private String is_new;
    //  双键用通信录查询  是1  不是0
    private String is_double;
    //商铺名称
    private String supplier_name;
    //商店简称
    private String supplier_short_name;
    //商店手机号
    private String phone;
    //商铺类型
    private String sdel;
    //是否开通平台
    private String plat_open;
    //是否发起过采购合并  1是  0否
    private String is_merge;
    //联系人
    private String person;
    //联系人电话
    private String person_tel;
    //添加置顶时间
    private String top_add_time;
    //是否是父类
    private String be_parent;
    //排序用的
    private int isSelect = 0;
    //是否已经注册
    private String be_regist;
    //店主id
    private String owner_id;
    //供应商id
    private String bid;
    //显示名称
    private String show_name;
    //是否置顶, true、false
    private boolean isTop;
    //供应商期初值
    private String sup_initial_value;
    //当前余欠额
    String now_surplus = "";
    //分组里供应商id
    private String u_id;
    //供应商名字
    private String friend_name;
    //是否有分组 0--无分组    1--有分组
    private String is_group;
    //是否是好友 0--不是好友    1--是好友
    private String if_app_login;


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

    public String getNow_surplus() {
        return now_surplus;
    }

    public void setNow_surplus(String now_surplus) {
        this.now_surplus = now_surplus;
    }

    public String getSup_initial_value() {
        return sup_initial_value;
    }

    public void setSup_initial_value(String sup_initial_value) {
        this.sup_initial_value = sup_initial_value;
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

    public String getSdel() {
        return sdel;
    }

    public void setSdel(String sdel) {
        this.sdel = sdel;
    }

    public String getPlat_open() {
        return plat_open;
    }

    public void setPlat_open(String plat_open) {
        this.plat_open = plat_open;
    }

    public String getIs_merge() {
        return is_merge;
    }

    public void setIs_merge(String is_merge) {
        this.is_merge = is_merge;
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

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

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

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getType_id() {
        return this.type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getsupplier_id() {
        return this.supplier_id;
    }

    public void setsupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getMark() {
        return this.mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getIs_new() {
        return this.is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getIs_double() {
        return this.is_double;
    }

    public void setIs_double(String is_double) {
        this.is_double = is_double;
    }

    public String getsupplier_name() {
        return this.supplier_name;
    }

    public void setsupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getsupplier_short_name() {
        return this.supplier_short_name;
    }

    public void setsupplier_short_name(String supplier_short_name) {
        this.supplier_short_name = supplier_short_name;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getTarget() {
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

    @Generated(hash = 541135288)
    public DaoSupplierInfo(long id, String user_id, String click_type_id,
            String type_id, String supplier_id, String mark, String is_new,
            String is_double, String supplier_name, String supplier_short_name,
            String phone, String top_add_time, String be_regist, String show_name,
            boolean isTop, String bid, String owner_id, String plat_open,
            String is_merge, String person, String person_tel, String sdel,
            String be_parent, int isSelect, String sup_initial_value,
            String now_surplus, String u_id, String is_group, String friend_name,
            String if_app_login) {
        this.id = id;
        this.user_id = user_id;
        this.click_type_id = click_type_id;
        this.type_id = type_id;
        this.supplier_id = supplier_id;
        this.mark = mark;
        this.is_new = is_new;
        this.is_double = is_double;
        this.supplier_name = supplier_name;
        this.supplier_short_name = supplier_short_name;
        this.phone = phone;
        this.top_add_time = top_add_time;
        this.be_regist = be_regist;
        this.show_name = show_name;
        this.isTop = isTop;
        this.bid = bid;
        this.owner_id = owner_id;
        this.plat_open = plat_open;
        this.is_merge = is_merge;
        this.person = person;
        this.person_tel = person_tel;
        this.sdel = sdel;
        this.be_parent = be_parent;
        this.isSelect = isSelect;
        this.sup_initial_value = sup_initial_value;
        this.now_surplus = now_surplus;
        this.u_id = u_id;
        this.is_group = is_group;
        this.friend_name = friend_name;
        this.if_app_login = if_app_login;
    }

    public boolean getIsTop() {
        return isTop;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    @Generated(hash = 940015160)
    public DaoSupplierInfo() {
    }

    @Generated(hash = 500006264)
    public DaoSupplierInfo(Long id) {
        this.id = id;
    }

    public String getSearch() {
        return getsupplier_name() + getsupplier_short_name() + getPhone() + getMark();
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public String getSupplier_short_name() {
        return supplier_short_name;
    }

    public void setSupplier_short_name(String supplier_short_name) {
        this.supplier_short_name = supplier_short_name;
    }

    public String getBe_parent() {
        return be_parent;
    }

    public void setBe_parent(String be_parent) {
        this.be_parent = be_parent;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

}
