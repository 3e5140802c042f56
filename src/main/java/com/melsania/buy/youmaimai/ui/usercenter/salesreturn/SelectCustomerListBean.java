/*
 * Holds a customer list as a head and a body, whose datas list carries one DatasBean per customer.
 * Every DatasBean field except checked, isTop and isDisplay is a String, and the JSON key "new"
 * lands in newX because new is a Java keyword. DatasBean extends the index bar's pinyin bean:
 * getTarget, isNeedToPinyin and isShowSuspension tell the index which text to convert to pinyin
 * and which items get a letter header. The selection adapter reads mark, restaurant_name,
 * user_name and telphone for row labels and checked for the checkbox, while the pinyin index works
 * on name.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import com.melsania.buy.youmaimai.model.javabean.CustomerListBeans;
import com.google.gson.annotations.SerializedName;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

public class SelectCustomerListBean implements Serializable {

    /**
     * The head type is reused from CustomerListBeans rather than declared here.
     */
    private CustomerListBeans.HeadBean head;
    private BodyBean body;

    public CustomerListBeans.HeadBean getHead() {
        return head;
    }

    public void setHead(CustomerListBeans.HeadBean head) {
        this.head = head;
    }

    /**
     * Null until set, so callers reaching getBody().getDatas() need to check both levels.
     */
    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * One entry per customer, in list order; null until set.
         */
        private List<DatasBean> datas;

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Returns the stored list itself, not a copy, so edits to it, such as toggling checked on
         * an item, are seen by anyone else holding the same list.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        /**
         * Extends the index bar's pinyin bean so the list can be sorted and grouped by the text
         * getTarget returns.
         */
        public static class DatasBean extends BaseIndexPinyinBean{
            /**
             * Selection state for the UI, not customer data; it starts unselected and is shown by
             * the adapter's checkbox.
             */
            private boolean checked = false;
            /**
             * String fields without an initializer start as null, so callers such as the adapter
             * test them with TextUtils.isEmpty, which treats null and "" alike.
             */
            private String id;
            private String user_name;
            private String name;
            private String buy_initial_value;
            private String sup_initial_value;
            /**
             * initial_value, buy_initial_value and sup_initial_value are all kept as text, so any
             * arithmetic on them has to parse them first.
             */
            private String initial_value;
            private String customer_type_id;
            private String top_add_time;
            private String be_parent;
            private String whitelist;
            private String rescue;
            private String u_id;
            private String owner_id;
            private String telphone;
            private String be_regist;
            private String plat_open;
            private String pid;
            private String head_url;
            private String is_tradesman;
            private String sign_url;
            private String bdel;
            private String is_del;
            private String is_merge;
            private String bid;
            private String if_app_login;
            private String is_retail;
            private String mark;
            /**
             * The JSON key is "new", a reserved word in Java, so the Gson annotation maps it onto
             * this field.
             */
            @SerializedName("new")
            private String newX;
            private String restaurant_name;
            private String restaurant_shortname;
            private String sid;
            private String heat;
            private String user_py;
            private String firstFlag;
            private String restaurant_id;
            /**
             * Marks a pinned item; no setter is declared, and while it is false the item is
             * converted to pinyin and shows a header.
             */
            private boolean isTop;
            /**
             * Starts at 1, while every other flag starts unset; setIsDisplay is the only way this
             * class changes it.
             */
            private int isDisplay = 1;
            private String is_group;
            private String is_double;

            public void setId(String id) {
                this.id = id;
            }

            public String getId() {
                return id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            /**
             * Second choice for the row label when order_type is 1, after mark.
             */
            public String getUser_name() {
                return user_name;
            }

            /**
             * The pinyin index sorts on name, not on restaurant_name or user_name, even though
             * rows show those.
             */
            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }


            public boolean isTop() {
                return isTop;
            }


            /**
             * Returns name, so the index letter comes from name even when the row label shows mark
             * or restaurant_name.
             */
            @Override
            public String getTarget() {
                return name;
            }

            /**
             * Pinned items (isTop true) are not converted to pinyin.
             */
            @Override
            public boolean isNeedToPinyin() {
                return !isTop;
            }

            /**
             * Pinned items also get no letter header; both overrides depend on isTop alone.
             */
            @Override
            public boolean isShowSuspension() {
                return !isTop;
            }

            public int getIsDisplay() {
                return isDisplay;
            }

            /**
             * Any int is accepted; nothing here checks its range.
             */
            public void setIsDisplay(int isDisplay) {
                this.isDisplay = isDisplay;
            }

            /**
             * Read by the adapter on every bind to set the checkbox.
             */
            public boolean isChecked() {
                return checked;
            }

            /**
             * Only stores the flag and notifies nothing, so the caller must rebind the row for the
             * checkbox to change.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setIs_tradesman(String is_tradesman) {
                this.is_tradesman = is_tradesman;
            }

            public String getIs_tradesman() {
                return is_tradesman;
            }

            public void setCustomer_type_id(String customer_type_id) {
                this.customer_type_id = customer_type_id;
            }

            public String getCustomer_type_id() {
                return customer_type_id;
            }

            public void setTop_add_time(String top_add_time) {
                this.top_add_time = top_add_time;
            }

            public String getTop_add_time() {
                return top_add_time;
            }

            public void setRestaurant_id(String restaurant_id) {
                this.restaurant_id = restaurant_id;
            }

            public String getRestaurant_id() {
                return restaurant_id;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            /**
             * First choice for the row label in both adapter modes; a null or empty mark falls
             * through to the next field.
             */
            public String getMark() {
                return mark;
            }

            public void setRescue(String rescue) {
                this.rescue = rescue;
            }

            public String getRescue() {
                return rescue;
            }

            public void setBdel(String bdel) {
                this.bdel = bdel;
            }

            public String getBdel() {
                return bdel;
            }

            public void setBe_parent(String be_parent) {
                this.be_parent = be_parent;
            }

            public String getBe_parent() {
                return be_parent;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getIs_del() {
                return is_del;
            }

            public void setIs_merge(String is_merge) {
                this.is_merge = is_merge;
            }

            public String getIs_merge() {
                return is_merge;
            }

            public void setBuy_initial_value(String buy_initial_value) {
                this.buy_initial_value = buy_initial_value;
            }

            public String getBuy_initial_value() {
                return buy_initial_value;
            }

            public void setSup_initial_value(String sup_initial_value) {
                this.sup_initial_value = sup_initial_value;
            }

            public String getSup_initial_value() {
                return sup_initial_value;
            }

            public String getInitial_value() {
                return initial_value;
            }

            public void setInitial_value(String initial_value) {
                this.initial_value = initial_value;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public String getPid() {
                return pid;
            }


            public void setHeat(String heat) {
                this.heat = heat;
            }

            public String getHeat() {
                return heat;
            }

            public void setRestaurant_name(String restaurant_name) {
                this.restaurant_name = restaurant_name;
            }

            /**
             * Second choice for the row label when order_type is 0, after mark.
             */
            public String getRestaurant_name() {
                return restaurant_name;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            /**
             * Last label choice in both modes; if it is also empty, the row shows no name and no
             * avatar text.
             */
            public String getTelphone() {
                return telphone;
            }


            public void setRestaurant_shortname(String restaurant_shortname) {
                this.restaurant_shortname = restaurant_shortname;
            }

            public String getRestaurant_shortname() {
                return restaurant_shortname;
            }


            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getSid() {
                return sid;
            }

            public void setBe_regist(String be_regist) {
                this.be_regist = be_regist;
            }

            public String getBe_regist() {
                return be_regist;
            }

            public void setPlat_open(String plat_open) {
                this.plat_open = plat_open;
            }

            public String getPlat_open() {
                return plat_open;
            }

            public void setUser_py(String user_py) {
                this.user_py = user_py;
            }

            public String getUser_py() {
                return user_py;
            }


            public void setBid(String bid) {
                this.bid = bid;
            }

            public String getBid() {
                return bid;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public String getHead_url() {
                return head_url;
            }

            public void setSign_url(String sign_url) {
                this.sign_url = sign_url;
            }

            public String getSign_url() {
                return sign_url;
            }

            public void setWhitelist(String whitelist) {
                this.whitelist = whitelist;
            }

            public String getWhitelist() {
                return whitelist;
            }


            public void setIs_retail(String is_retail) {
                this.is_retail = is_retail;
            }

            public String getIs_retail() {
                return is_retail;
            }


            public void setFirstFlag(String firstFlag) {
                this.firstFlag = firstFlag;
            }

            public String getFirstFlag() {
                return firstFlag;
            }


            public void setIs_double(String is_double) {
                this.is_double = is_double;
            }

            public String getIs_double() {
                return is_double;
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

            public String getIf_app_login() {
                return if_app_login;
            }

            public void setIf_app_login(String if_app_login) {
                this.if_app_login = if_app_login;
            }
        }
    }
}
