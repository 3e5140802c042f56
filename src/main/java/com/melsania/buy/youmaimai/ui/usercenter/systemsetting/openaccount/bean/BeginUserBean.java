/*
 * Holds one entry of a pinyin-indexed list in six String fields. A getTarget override hands the
 * name to the index base class, which works from that string. Every field, beginning_price
 * included, is a String, so any numeric use needs parsing by the caller.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * 期初人
 */
public class BeginUserBean extends BaseIndexPinyinBean {

    private String id;
    private String sup_id;
    private String restaurant_id;
    private String name;
    /**
     * Kept as text rather than a number, so a missing value stays null instead of 0.
     */
    private String beginning_price;
    private String default_remarks;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSup_id() {
        return sup_id;
    }

    public void setSup_id(String sup_id) {
        this.sup_id = sup_id;
    }

    public String getRestaurant_id() {
        return restaurant_id;
    }

    public void setRestaurant_id(String restaurant_id) {
        this.restaurant_id = restaurant_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeginning_price() {
        return beginning_price;
    }

    public void setBeginning_price(String beginning_price) {
        this.beginning_price = beginning_price;
    }

    public String getDefault_remarks() {
        return default_remarks;
    }

    public void setDefault_remarks(String default_remarks) {
        this.default_remarks = default_remarks;
    }


    /**
     * Returning name ties the entry's place in the index to its display name; when name is unset
     * this returns null.
     */
    @Override
    public String getTarget() {
        return name;
    }
}
