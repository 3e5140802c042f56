/*
 * Holds a group's member list: a count string plus a list of PersonsBean rows, each row carrying a
 * member's identity, station details, permission and status flags. Nearly every value is kept as a
 * String and passed through the accessors unchanged, with no parsing or checks. Each row also
 * implements MultiItemEntity, so a multi-item list adapter can ask it for getItemType, which
 * returns showType. That value comes either from the int constructor or from setShowType, and the
 * adapter sees whatever was set last.
 */
package com.melsania.buy.youmaimai.chat.groupmanage;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GroupPersonsBean {

    /**
     * Kept as text and never compared with the size of persons, so the two can disagree; a caller
     * needing the real number should count the list.
     */
    private String persons_count;
    /**
     * Null until set; getPersons hands back this same list object, so changes made through the
     * getter show up here.
     */
    private List<PersonsBean> persons;


    public String getPersons_count() {
        return persons_count;
    }

    public void setPersons_count(String persons_count) {
        this.persons_count = persons_count;
    }

    public List<PersonsBean> getPersons() {
        return persons;
    }

    public void setPersons(List<PersonsBean> persons) {
        this.persons = persons;
    }


    /**
     * One member row. Identity, station and flag fields are plain strings, while isSelect,
     * bannedType and showType are ints, so those three default to 0 rather than null.
     */
    public static class PersonsBean implements MultiItemEntity {

        private String group_person_id;
        private String person_id;
        private String user_code;
        private String user_name;
        private String user_shortname;
        private String telphone;
        private String head_url;
        private String station;
        private String station_name;
        private String is_lurk;
        private String is_hide;
        private String is_not_disturb;
        private String is_creator;
        private String is_prohibition;
        private String is_administrator;
        private String group_remark;
        private String version;
        private String imperson_id;
        private String all_station_auth;
        private String forward_auth;
        private String friends_auth;
        private int isSelect;
        private String parity_station_auth;
        private int bannedType;
        private int showType;

        public String getParity_station_auth() {
            return parity_station_auth;
        }

        public void setParity_station_auth(String parity_station_auth) {
            this.parity_station_auth = parity_station_auth;
        }

        public String getAll_station_auth() {
            return all_station_auth;
        }

        public void setAll_station_auth(String all_station_auth) {
            this.all_station_auth = all_station_auth;
        }

        public String getForward_auth() {
            return forward_auth;
        }

        public void setForward_auth(String forward_auth) {
            this.forward_auth = forward_auth;
        }

        public String getFriends_auth() {
            return friends_auth;
        }

        public void setFriends_auth(String friends_auth) {
            this.friends_auth = friends_auth;
        }

        /**
         * Leaves showType at 0, so a row built this way reports item type 0 until setShowType is
         * called.
         */
        public PersonsBean() {
        }

        /**
         * Declared apart from the other fields but handled the same way, through getSide and
         * setSide.
         */
        private String side;

        /**
         * Lets a caller build a row only to pick its layout type; for example, new PersonsBean(2)
         * gives getItemType() == 2 with every string field null.
         */
        public PersonsBean(int itemType) {
            showType = itemType;
        }

        public int getBannedType() {
            return bannedType;
        }

        /**
         * Stored as an int, unlike is_prohibition, which is a String; the two are separate fields
         * and this class does not keep them in step.
         */
        public void setBannedType(int bannedType) {
            this.bannedType = bannedType;
        }

        public int getShowType() {
            return showType;
        }

        /**
         * Changes the value getItemType returns from then on, because showType and the item type
         * are one field.
         */
        public void setShowType(int showType) {
            this.showType = showType;
        }

        public int getIsSelect() {
            return isSelect;
        }

        /**
         * An int flag rather than a boolean, so any int value is stored as given.
         */
        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getGroup_person_id() {
            return group_person_id;
        }

        public void setGroup_person_id(String group_person_id) {
            this.group_person_id = group_person_id;
        }

        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public String getUser_code() {
            return user_code;
        }

        public void setUser_code(String user_code) {
            this.user_code = user_code;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_shortname() {
            return user_shortname;
        }

        public void setUser_shortname(String user_shortname) {
            this.user_shortname = user_shortname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getStation() {
            return station;
        }

        public void setStation(String station) {
            this.station = station;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public void setImperson_id(String imperson_id) {
            this.imperson_id = imperson_id;
        }

        public String getIs_lurk() {
            return is_lurk;
        }

        public void setIs_lurk(String is_lurk) {
            this.is_lurk = is_lurk;
        }

        public String getIs_hide() {
            return is_hide;
        }

        public void setIs_hide(String is_hide) {
            this.is_hide = is_hide;
        }

        public String getIs_creator() {
            return is_creator;
        }

        public void setIs_creator(String is_creator) {
            this.is_creator = is_creator;
        }

        public String getIs_prohibition() {
            return is_prohibition;
        }

        public void setIs_prohibition(String is_prohibition) {
            this.is_prohibition = is_prohibition;
        }

        public String getIs_administrator() {
            return is_administrator;
        }

        public void setIs_administrator(String is_administrator) {
            this.is_administrator = is_administrator;
        }

        public String getGroup_remark() {
            return group_remark;
        }

        public void setGroup_remark(String group_remark) {
            this.group_remark = group_remark;
        }

        public String getIs_not_disturb() {
            return is_not_disturb;
        }

        public void setIs_not_disturb(String is_not_disturb) {
            this.is_not_disturb = is_not_disturb;
        }

        public String getSide() {
            return side;
        }

        public void setSide(String side) {
            this.side = side;
        }

        /**
         * Required by MultiItemEntity; returns showType directly, so the two never differ.
         */
        @Override
        public int getItemType() {
            return showType;
        }
    }
}
