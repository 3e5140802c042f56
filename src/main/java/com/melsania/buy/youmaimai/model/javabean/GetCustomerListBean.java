/*
 * Receives a customer list parsed from JSON: a head and a body whose datas array becomes a list of
 * DatasBean rows. Each row extends a pinyin index base class from the IndexBar library and adds
 * its own string fields, bound by Gson to JSON keys of the same names. One field maps the reserved
 * key "new" through an annotation. Values are all strings, so flags and amounts need conversion by
 * callers, and a key missing from the response leaves its field null.
 */
package com.melsania.buy.youmaimai.model.javabean;

import com.google.gson.annotations.SerializedName;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Root object given to Gson; head and body bind to the "head" and "body" keys, and the order the
 * fields are declared in has no effect on parsing.
 */
public class GetCustomerListBean {

    /**
     * Null if the response has no "head" key; the HeadBean used here is a separate type in this
     * package, not a nested class.
     */
    private HeadBean head;
    /**
     * Null if "body" is absent, so callers must check before calling getDatas.
     */
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Holds the list of customer rows that the datas array produces.
     */
    public static class BodyBean {

        /**
         * Null when "datas" is missing, an empty list for [], otherwise one DatasBean per array
         * element in the array's order.
         */
        private List<DatasBean> datas;

        /**
         * Returns the held list itself, so sorting or removing entries through it changes this
         * bean.
         */
        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * One customer row. Gson also binds fields inherited from the base class, each by its own
         * name, so a JSON key matching an inherited field fills it too. The accessors come first
         * and the fields below them; neither Java nor Gson depends on that order.
         */
        public static class DatasBean extends BaseIndexPinyinBean {

            /**
             * Returns the raw text from "kindnum"; it is declared together with now_surplus and
             * ask_flag in one statement.
             */
            public String getKindnum() {
                return kindnum;
            }

            public void setKindnum(String kindnum) {
                this.kindnum = kindnum;
            }

            public String getFid() {
                return fid;
            }

            public void setFid(String fid) {
                this.fid = fid;
            }

            public String getNow_surplus() {
                return now_surplus;
            }

            public void setNow_surplus(String now_surplus) {
                this.now_surplus = now_surplus;
            }

            public String getIs_retail() {
                return is_retail;
            }

            public void setIs_retail(String is_retail) {
                this.is_retail = is_retail;
            }

            /**
             * Amount kept as text; arithmetic needs parsing first, and parsing null from a missing
             * key throws.
             */
            public String getBuy_initial_value() {
                return buy_initial_value;
            }

            public void setBuy_initial_value(String buy_initial_value) {
                this.buy_initial_value = buy_initial_value;
            }

            /**
             * Also text, read independently of buy_initial_value; nothing here relates the two.
             */
            public String getInitial_value() {
                return initial_value;
            }

            public void setInitial_value(String initial_value) {
                this.initial_value = initial_value;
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

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public String getUser_py() {
                return user_py;
            }

            public void setUser_py(String user_py) {
                this.user_py = user_py;
            }

            public String getIs_subuser() {
                return is_subuser;
            }

            public void setIs_subuser(String is_subuser) {
                this.is_subuser = is_subuser;
            }

            public String getMain_user_name() {
                return main_user_name;
            }

            public void setMain_user_name(String main_user_name) {
                this.main_user_name = main_user_name;
            }

            public String getMain_tel() {
                return main_tel;
            }

            public void setMain_tel(String main_tel) {
                this.main_tel = main_tel;
            }

            public String getPid_exist() {
                return pid_exist;
            }

            public void setPid_exist(String pid_exist) {
                this.pid_exist = pid_exist;
            }

            public String getBe_parent() {
                return be_parent;
            }

            public void setBe_parent(String be_parent) {
                this.be_parent = be_parent;
            }

            /**
             * Deletion flag as text, e.g. "1" or "0" as sent; no filtering happens here.
             */
            public String getIs_del() {
                return is_del;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public String getIs_merge() {
                return is_merge;
            }

            public void setIs_merge(String is_merge) {
                this.is_merge = is_merge;
            }

            public String getHeat() {
                return heat;
            }

            public void setHeat(String heat) {
                this.heat = heat;
            }

            public String getCustomer_status() {
                return customer_status;
            }

            public void setCustomer_status(String customer_status) {
                this.customer_status = customer_status;
            }

            public String getIs_class() {
                return is_class;
            }

            public void setIs_class(String is_class) {
                this.is_class = is_class;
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

            public String getCustomer_type_id() {
                return customer_type_id;
            }

            public void setCustomer_type_id(String customer_type_id) {
                this.customer_type_id = customer_type_id;
            }

            public String getIs_double() {
                return is_double;
            }

            public void setIs_double(String is_double) {
                this.is_double = is_double;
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

            /**
             * Camel-case key, bound only to "firstFlag".
             */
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

            public String getRestaurant_id() {
                return restaurant_id;
            }

            public void setRestaurant_id(String restaurant_id) {
                this.restaurant_id = restaurant_id;
            }

            /**
             * Declared among the accessors rather than with the other fields; its placement
             * changes nothing for Java or Gson.
             */
            private String restaurant_id;

            /**
             * Exposes the value of the JSON key "new"; the getter is named after the Java field.
             */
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

            public String getRestaurant_name() {
                return restaurant_name;
            }

            public void setRestaurant_name(String restaurant_name) {
                this.restaurant_name = restaurant_name;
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
             * Field block for the row; each name must match its JSON key exactly, including
             * underscores.
             */
            private String bid;
            private String sid;
            private String friend_name;
            private String u_id;
            private String telphone;
            private String be_parent;
            private String is_group;
            private String restaurant_name;
            private String customer_type_id;
            private String is_del;
            private String owner_id;
            private String is_class;
            private String is_double;
            private String is_merge;
            private String is_retail;
            private String heat;
            private String main_tel;
            private String top_add_time;
            private String main_user_name;
            private String customer_status;
            private String pid_exist;
            private String buy_initial_value;
            private String initial_value;
            private String if_app_login;
            /**
             * "new" is a Java keyword, so the field is isnew and the annotation maps it back;
             * without it Gson would look for the key "isnew".
             */
            @SerializedName("new")
            private String isnew;
            private String is_subuser;
            private String restaurant_shortname;
            private String is_tradesman;
            private String firstFlag;
            private String sup_id;
            private String mark;
            private String user_py;
            private String fid;
            /**
             * One declaration making three fields; each still binds to its own key, "kindnum",
             * "now_surplus" and "ask_flag".
             */
            private String kindnum, now_surplus, ask_flag;
            private String be_regist;

            /**
             * Implements the base class's abstract hook by returning null, so this row supplies no
             * text through it.
             */
            @Override
            public String getTarget() {
                return null;
            }
        }
    }
}
