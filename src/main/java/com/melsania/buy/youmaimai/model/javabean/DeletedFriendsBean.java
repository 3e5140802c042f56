/*
 * Maps a response that lists deleted friend records as datas, a list of flat entries made only of
 * strings. Each entry carries person fields such as name, call_name and tel alongside shop fields
 * such as restaurant_id, restaurant_name and telphone, plus several flags kept as text. Unlike the
 * customer beans, these classes neither implement Serializable nor extend the pinyin base bean.
 */
package com.melsania.buy.youmaimai.model.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeletedFriendsBean {

    /**
     * Null when the response has no datas key, while an empty JSON array gives an empty list.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * All sixteen fields are Strings with no defaults, so flags such as is_del, bdel or is_merge
     * are compared as text, for example "1".equals(getIs_merge()), which is also false for a
     * missing key.
     */
    public static class DatasBean {

        private String ask_flag;
        private String name;
        private String call_name;
        /**
         * id is a separate key from restaurant_id; nothing in this class links the two.
         */
        private String id;
        /**
         * tel and telphone are separate keys; this class copies neither into the other.
         */
        private String tel;
        private String restaurant_id;
        private String restaurant_name;
        private String restaurant_shortname;
        private String telphone;
        private String is_del;
        private String bdel;
        private String be_parent;
        private String mark;
        private String rescue;
        /**
         * The JSON key "new" is a Java keyword, so the annotation binds it to newX.
         */
        @SerializedName("new")
        private String newX;
        private String is_merge;

        public String getRestaurant_id() {
            return restaurant_id;
        }

        public void setRestaurant_id(String restaurant_id) {
            this.restaurant_id = restaurant_id;
        }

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCall_name() {
            return call_name;
        }

        public void setCall_name(String call_name) {
            this.call_name = call_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
