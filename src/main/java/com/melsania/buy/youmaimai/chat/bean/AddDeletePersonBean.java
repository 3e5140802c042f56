/*
 * Holds one request to change a group's membership. It carries a group identifier, a list of
 * string identifiers to remove, and a list of AddPerson records to add. Values are kept exactly as
 * they were set, through plain getters and setters. Nothing here validates, converts or combines
 * fields, so any field left unset stays null. Each AddPerson describes one member to add, using
 * only string fields.
 */
package com.melsania.buy.youmaimai.chat.bean;

import java.util.List;

public class AddDeletePersonBean {

    /**
     * groupId and group_id are two independent fields with their own accessors. Setting one never
     * changes the other, so a reader must check whichever one the producer filled, and may find
     * the other null.
     */
    private String groupId;

    private String group_id;

    /**
     * These are identifiers of people to remove, held as plain strings. The list is stored by
     * reference, so later changes made through the caller's list are visible here. It is null
     * until setDelPerson is called.
     */
    private List<String> delPerson;

    /**
     * Entries are AddPerson objects, which are inner instances tied to some AddDeletePersonBean.
     * The list is stored by reference and is null until set.
     */
    private List<AddPerson> addPerson;

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setDelPerson(List<String> delPerson) {
        this.delPerson = delPerson;
    }

    public List<String> getDelPerson() {
        return delPerson;
    }

    public void setAddPerson(List<AddPerson> addPerson) {
        this.addPerson = addPerson;
    }

    public List<AddPerson> getAddPerson() {
        return addPerson;
    }

    /**
     * AddPerson is a non-static inner class, so every instance needs an enclosing
     * AddDeletePersonBean and must be created as outer.new AddPerson(). It cannot be built on its
     * own.
     */
    public class AddPerson {

        private String station_name;
        
        private String group_person_id;

        private String person_id;

        private String head_url;

        /**
         * The owner_* fields are kept apart from the person_* fields. No code here links an owner
         * to a person or keeps the two sets consistent.
         */
        private String owner_pversion;
        private String owner_name;

        private String owner_head_url;

        private String person_name;

        private String side;

        private String power;//自己的角色

        private String version;
        
        /**
         * The is_* flags are strings, not booleans, and this class never parses them. Callers
         * decide which string values count as set and must handle null.
         */
        private String is_administrator;

        private String is_prohibition;

        private String is_creator;

        private String is_hide;

        private String is_lurk;
        
        /**
         * imperson_name, imperson_id and sender_pid are free-standing strings. Nothing ties them
         * to person_id or group_person_id, so any matching between them happens outside this
         * class.
         */
        private String imperson_name;

        private String imperson_id;

        private String sender_pid;

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setOwner_pversion(String owner_pversion) {
            this.owner_pversion = owner_pversion;
        }

        public String getOwner_pversion() {
            return owner_pversion;
        }

        public void setSide(String side) {
            this.side = side;
        }

        public String getSide() {
            return side;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setOwner_head_url(String owner_head_url) {
            this.owner_head_url = owner_head_url;
        }

        public String getOwner_head_url() {
            return owner_head_url;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public String getPower() {
            return power;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public String getPerson_id() {
            return person_id;
        }

        public String getSender_pid() {
            return sender_pid;
        }

        public void setSender_pid(String sender_pid) {
            this.sender_pid = sender_pid;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public void setImperson_id(String imperson_id) {
            this.imperson_id = imperson_id;
        }

        public String getImperson_name() {
            return imperson_name;
        }

        public void setImperson_name(String imperson_name) {
            this.imperson_name = imperson_name;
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

        public String getGroup_person_id() {
            return group_person_id;
        }

        public void setGroup_person_id(String group_person_id) {
            this.group_person_id = group_person_id;
        }
    }
}
