/*
 * Holds one logistics contact as a serializable bean for a list backed by the IndexBar library's
 * BaseIndexPinyinBean. getTarget gives the base class the name as the text to index, while entries
 * flagged isTop return false from isNeedToPinyin and isShowSuspension. getSearch joins name,
 * manager and phone number into a single string.
 */
package com.melsania.buy.youmaimai.db.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

public class DaoLogistic extends BaseIndexPinyinBean implements Serializable{

    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible class changes
     * instead of depending on a computed id.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private String logistic_id;//	物流id
    private String owner_id;//	商家id
    private String click_type_id;//	点击类型
    private String name;//	名称
    private String manager;//	负责人
    private String manager_tel;//	负责人手机号
    private String city;//	城市
    private String be_regist;//	是否注册
    private String user_id;//	登录用户id
    /**
     * This field has two accessor pairs, isTop/setTop and getIsTop/setIsTop, and both read and
     * write the same value.
     */
    private boolean isTop;
    /**
     * Starts at 0 for the no-argument and id-only constructors; the full constructor overwrites
     * it.
     */
    private int isSelect = 0;

    public DaoLogistic(){}

    public DaoLogistic(Long id) {
        this.id = id;
    }

    public DaoLogistic(Long id, String logistic_id, String owner_id,
            String click_type_id, String name, String manager, String manager_tel,
            String city, String be_regist, String user_id, boolean isTop,
            int isSelect) {
        this.id = id;
        this.logistic_id = logistic_id;
        this.owner_id = owner_id;
        this.click_type_id = click_type_id;
        this.name = name;
        this.manager = manager;
        this.manager_tel = manager_tel;
        this.city = city;
        this.be_regist = be_regist;
        this.user_id = user_id;
        this.isTop = isTop;
        this.isSelect = isSelect;
    }



    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getLogistic_id() {
        return logistic_id;
    }

    public void setLogistic_id(String logistic_id) {
        this.logistic_id = logistic_id;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getManager_tel() {
        return manager_tel;
    }

    public void setManager_tel(String manager_tel) {
        this.manager_tel = manager_tel;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Uses plain string concatenation, so a null part appears as the text "null": name "A",
     * manager null and phone "1" give "Anull1".
     */
    public String getSearch() {
        return getName() + getManager() + getManager_tel();
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClick_type_id() {
        return click_type_id;
    }

    public void setClick_type_id(String click_type_id) {
        this.click_type_id = click_type_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBe_regist() {
        return be_regist;
    }

    public void setBe_regist(String be_regist) {
        this.be_regist = be_regist;
    }

    @Override
    public String getTarget() {
        return name;
    }

    /**
     * Top entries return false here and in isShowSuspension, so both checks follow the same isTop
     * flag.
     */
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

    public int getIsSelect() {
        return this.isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
