/*
 * Models a paged customer listing. The outer object holds listing-wide values (a count, an int
 * total, a result string, a page count) and a list of DatasBean rows. Each row extends the index
 * library's BaseIndexPinyinBean and hands it restaurant_name through getTarget, which is the text
 * that base class asks for. Nearly every value is kept as a String exactly as set, so numbers and
 * yes/no flags need parsing or string comparison by the caller. The row's check flag is the one
 * boolean, and it starts false until setCheck runs.
 */
package com.melsania.buy.youmaimai.ui.bindwl.bean;

import com.google.gson.annotations.SerializedName;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class CustomerDataBean {

    /**
     * Kept as a String even though it looks like a count, so it is stored verbatim and any
     * arithmetic needs an explicit parse first.
     */
    private String owelist_num;
    /**
     * The only numeric field of the outer object: as an int it reads 0 when never set and cannot
     * hold a fractional total.
     */
    private int sum_owelist_price;
    private String regetres;
    /**
     * The page count is text too, so a pager comparing it with a page index must parse it first;
     * null means it was never set.
     */
    private String page_count;
    /**
     * This page's rows in list order; may be null if never set, so check before iterating.
     */
    private List<DatasBean> datas;

    public String getOwelist_num() {
        return owelist_num;
    }

    public void setOwelist_num(String owelist_num) {
        this.owelist_num = owelist_num;
    }

    public int getSum_owelist_price() {
        return sum_owelist_price;
    }

    public void setSum_owelist_price(int sum_owelist_price) {
        this.sum_owelist_price = sum_owelist_price;
    }

    public String getRegetres() {
        return regetres;
    }

    public void setRegetres(String regetres) {
        this.regetres = regetres;
    }

    public String getPage_count() {
        return page_count;
    }

    public void setPage_count(String page_count) {
        this.page_count = page_count;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Stores the given list reference itself rather than a copy, so later edits to that list show
     * up through getDatas.
     */
    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One customer row; extending BaseIndexPinyinBean lets rows be handed to the index library,
     * which reads their text from getTarget below.
     */
    public static class DatasBean extends BaseIndexPinyinBean {

        private String bdel;
        private String area;
        private String be_parent;
        private String kindnum;
        private String bid;
        private String is_del;
        private String customer_type_id;
        private String fid;
        private String is_merge;
        private String restaurant_id;
        private String buy_initial_value;
        private String sup_initial_value;
        private String pid;
        private String heat;
        private String whitelist;
        /**
         * new is a Java keyword, so the field is named newX and the Gson annotation maps the JSON
         * key new onto it; the field can be renamed without touching the key, but dropping the
         * annotation makes Gson look for a key named newX instead.
         */
        @SerializedName("new")
        private String newX;
        private String mark;
        private String rescue;
        /**
         * Spelled now_surplus here while the supplier entry has now_surplusb, so the two row types
         * fill from different keys and shared code must read each through its own getter.
         */
        private String now_surplus;
        private String user_py;
        private String sid;
        private String restaurant_shortname;
        private String is_tradesman;
        private String telphone;
        private String u_id;
        private String ask_flag;
        private String if_app_login;
        private String is_group;
        private String restaurant_name;
        private String is_subuser;
        private String is_retail;
        /**
         * firstFlag lives on every row here, whereas SupplierDataBean keeps it once per group and
         * not on its entries.
         */
        private String firstFlag;
        private String is_double;
        private String main_user_name;
        private String main_tel;
        private String initial_value;
        private String pid_exist;
        /**
         * Primitive boolean that starts false and can never be null, unlike the String fields
         * around it.
         */
        private boolean check;
        /**
         * Child rows with an unstated element type: whatever builds this list decides the element
         * class, so readers must inspect or cast each element.
         */
        private List<?> child_customer;

        public boolean isCheck() {
            return check;
        }

        /**
         * Overwrites the flag on this row object in place, so every holder of the same row
         * reference sees the change.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getKindnum() {
            return kindnum;
        }

        public void setKindnum(String kindnum) {
            this.kindnum = kindnum;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCustomer_type_id() {
            return customer_type_id;
        }

        public void setCustomer_type_id(String customer_type_id) {
            this.customer_type_id = customer_type_id;
        }

        public String getRestaurant_id() {
            return restaurant_id;
        }

        public void setRestaurant_id(String restaurant_id) {
            this.restaurant_id = restaurant_id;
        }


        /**
         * Accessors keep the Java field name, so callers use getNewX and setNewX while the JSON
         * key stays new.
         */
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

        public String getBe_parent() {
            return be_parent;
        }

        public void setBe_parent(String be_parent) {
            this.be_parent = be_parent;
        }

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

        public String getBuy_initial_value() {
            return buy_initial_value;
        }

        public void setBuy_initial_value(String buy_initial_value) {
            this.buy_initial_value = buy_initial_value;
        }

        public String getSup_initial_value() {
            return sup_initial_value;
        }

        public void setSup_initial_value(String sup_initial_value) {
            this.sup_initial_value = sup_initial_value;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getHeat() {
            return heat;
        }

        public void setHeat(String heat) {
            this.heat = heat;
        }

        public String getWhitelist() {
            return whitelist;
        }

        public void setWhitelist(String whitelist) {
            this.whitelist = whitelist;
        }

        public String getNow_surplus() {
            return now_surplus;
        }

        public void setNow_surplus(String now_surplus) {
            this.now_surplus = now_surplus;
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

        public String getIs_tradesman() {
            return is_tradesman;
        }

        public void setIs_tradesman(String is_tradesman) {
            this.is_tradesman = is_tradesman;
        }

        public String getUser_py() {
            return user_py;
        }

        public void setUser_py(String user_py) {
            this.user_py = user_py;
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

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getU_id() {
            return u_id;
        }

        public void setU_id(String u_id) {
            this.u_id = u_id;
        }

        public String getAsk_flag() {
            return ask_flag;
        }

        public void setAsk_flag(String ask_flag) {
            this.ask_flag = ask_flag;
        }

        public String getIs_group() {
            return is_group;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public String getFriend_name() {
            return friend_name;
        }

        public void setFriend_name(String friend_name) {
            this.friend_name = friend_name;
        }

        /**
         * Declared after its accessors; Java allows a field anywhere in the class body, so its
         * position changes neither access nor deserialization.
         */
        private String friend_name;

        public String getIf_app_login() {
            return if_app_login;
        }

        public void setIf_app_login(String if_app_login) {
            this.if_app_login = if_app_login;
        }

        public String getIs_retail() {
            return is_retail;
        }

        public void setIs_retail(String is_retail) {
            this.is_retail = is_retail;
        }

        public String getFirstFlag() {
            return firstFlag;
        }

        public void setFirstFlag(String firstFlag) {
            this.firstFlag = firstFlag;
        }

        public String getIs_double() {
            return is_double;
        }

        public void setIs_double(String is_double) {
            this.is_double = is_double;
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

        public String getInitial_value() {
            return initial_value;
        }

        public void setInitial_value(String initial_value) {
            this.initial_value = initial_value;
        }

        /**
         * Returns the stored list as is; through List<?> callers can read elements only as Object
         * and cannot add anything but null.
         */
        public List<?> getChild_customer() {
            return child_customer;
        }

        public void setChild_customer(List<?> child_customer) {
            this.child_customer = child_customer;
        }

        /**
         * Returns restaurant_name, not restaurant_shortname or friend_name, so the index text
         * comes from the full name: a row whose restaurant_name is "Green Cafe" gives the base
         * class "Green Cafe" as its target, and a null name is passed on unchanged.
         */
        @Override
        public String getTarget() {
            return restaurant_name;
        }

    }
}
