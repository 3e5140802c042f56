/*
 * Models a friend contact list: a HeadBean and a list of contact entries. Each entry extends the
 * index library's BaseIndexPinyinBean and fills its getTarget hook with the contact's name, so an
 * index bar built from these entries groups and orders them by name. Apart from that hook, an
 * entry only stores string fields and one boolean selection flag. No value is derived from
 * another.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * 获取好友通讯录
 */
public class FriendsDirectoryBean {

    private HeadBean head;
    /**
     * Stays null until setBody is called, because no empty list is created here, so callers need a
     * null check before iterating.
     */
    private List<BodyBean> body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public void setBody(List<BodyBean> body) {
        this.body = body;
    }

    public List<BodyBean> getBody() {
        return body;
    }

    /**
     * Static nested class, so entries can be created without an outer FriendsDirectoryBean, unlike
     * the inner classes in the neighbouring beans.
     */
    public static class BodyBean extends BaseIndexPinyinBean {

        /**
         * id and friend_id are kept apart, and no method here derives one from the other.
         */
        private String id;
        private String friend_id;   //	  存id
        private String name;
        private String user_shortname;
        private String telphone;
        private String mark;
        private String client_group;
        private String supplier_group;

        /**
         * The my_* fields sit beside the friend_* fields in the same entry. No code links the two
         * sets, so each must be set and read on its own.
         */
        private String mmc_person_id;
        private String friend_bid;
        private String my_pname;
        private String my_station;
        private String my_station_name;
        private String type;
        private String my_pid;
        private String my_person_id;
        /**
         * Starts false for each new entry and is the only non-String field. setChecked is the only
         * method here that changes it.
         */
        private boolean checked = false;
        private String my_head_url;
        private String friend_sid;
        private String imperson_id;
        /**
         * Kept as raw text, so sorting by add_time compares strings rather than times unless the
         * caller parses it first.
         */
        private String add_time;

        public String getMmc_person_id() {
            return mmc_person_id;
        }

        public void setMmc_person_id(String mmc_person_id) {
            this.mmc_person_id = mmc_person_id;
        }

        public String getFriend_bid() {
            return friend_bid;
        }

        public void setFriend_bid(String friend_bid) {
            this.friend_bid = friend_bid;
        }

        public String getMy_pname() {
            return my_pname;
        }

        public void setMy_pname(String my_pname) {
            this.my_pname = my_pname;
        }

        public String getMy_station() {
            return my_station;
        }

        public void setMy_station(String my_station) {
            this.my_station = my_station;
        }

        public String getMy_station_name() {
            return my_station_name;
        }

        public void setMy_station_name(String my_station_name) {
            this.my_station_name = my_station_name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Supplies the text the base class indexes by. It returns name rather than user_shortname
         * or mark, so a contact with name "Zhang" and mark "Boss" is still placed by "Zhang".
         */
        @Override
        public String getTarget() {
            return name;
        }

        public String getMy_pid() {
            return my_pid;
        }

        public void setMy_pid(String my_pid) {
            this.my_pid = my_pid;
        }

        public String getMy_person_id() {
            return my_person_id;
        }

        public void setMy_person_id(String my_person_id) {
            this.my_person_id = my_person_id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getMy_head_url() {
            return my_head_url;
        }

        public void setMy_head_url(String my_head_url) {
            this.my_head_url = my_head_url;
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

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setFriend_id(String friend_id) {
            this.friend_id = friend_id;
        }

        public String getFriend_id() {
            return friend_id;
        }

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
    }
}
