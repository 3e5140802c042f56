/*
 * Holds one group membership change: the group, the people to remove and the people to add, each
 * as a list of nested records with string fields. Fields are only stored and returned. Nothing is
 * checked or copied, and any field stays null until its setter is called. DelPerson and AddPerson
 * are inner (non-static) classes, so building one from outside needs an existing outer instance.
 */
package com.melsania.buy.youmaimai.chat.bean;

import java.util.List;

public class DeleteGroupMembersBean {

    /**
     * groupId and group_id are two separate fields with their own accessors. Setting one leaves
     * the other null, so a reader must check the one its caller filled in.
     */
    private String groupId;
    private String group_id;
    /**
     * Removals carry only an id and a name. The setter keeps the list it is given, so later
     * changes to that list show through the getter.
     */
    private List<DelPerson> delPerson;
    /**
     * Unlike DelPerson, each AddPerson entry also carries display data such as head image URLs,
     * owner name, versions, side and station name.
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

    public void setDelPerson(List<DelPerson> delPerson) {
        this.delPerson = delPerson;
    }

    public List<DelPerson> getDelPerson() {
        return delPerson;
    }

    public void setAddPerson(List<AddPerson> addPerson) {
        this.addPerson = addPerson;
    }

    public List<AddPerson> getAddPerson() {
        return addPerson;
    }

    /**
     * As a non-static inner class, it is created from outside with outer.new DelPerson(), and each
     * instance keeps a hidden reference to that outer bean.
     */
    public class DelPerson {
        private String person_id;
        private String person_name;

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public String getPerson_id() {
            return person_id;
        }
    }

    /**
     * Every field here is a String, including power and version, so any numeric use needs parsing
     * by the caller. A null value means the field was never set.
     */
    public class AddPerson {
        private String person_id;
        private String person_name;
        private String power;
        private String version;
        private String owner_name;
        private String head_url;
        private String owner_head_url;
        private String side;
        private String owner_pversion;
        private String station_name;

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
    }
}
