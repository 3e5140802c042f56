/*
 * Holds a HeadBean head and a Body, where the Body carries a person_id, two other string fields
 * and a list of PersonInfo records. The accessors only store and return values, with no checks,
 * copies or defaults, so any field never set reads back as null, or as 0 for the int type.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.util.List;

public class IMBuddyDetailsBean {

    private HeadBean head;
    public HeadBean getHead() {
        return head;
    }
    public void setHead(HeadBean head) {
        this.head = head;
    }

    private Body body;

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Static nested, so a Body can be created without an IMBuddyDetailsBean instance and is tied
     * to one only through setBody.
     */
    public static class Body {


        private String imperson_name;

        private String mark_side;

        private List<PersonInfo> personInfo;
        private String person_id;

        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public void setImperson_name(String imperson_name) {
            this.imperson_name = imperson_name;
        }

        public String getImperson_name() {
            return imperson_name;
        }

        public void setMark_side(String mark_side) {
            this.mark_side = mark_side;
        }

        public String getMark_side() {
            return mark_side;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * getPersonInfo, and changes made through the getter reach the caller's list.
         */
        public void setPersonInfo(List<PersonInfo> personInfo) {
            this.personInfo = personInfo;
        }

        public List<PersonInfo> getPersonInfo() {
            return personInfo;
        }

    }

    /**
     * Static nested like Body; each entry carries its own person_id, which nothing here compares
     * with Body.person_id.
     */
    public static class PersonInfo {

        private String person_id;
        private String telphone;
        /**
         * A primitive int, so an unset type reads as 0 rather than null, and a missing value
         * cannot be told apart from a real 0.
         */
        private int type;
        private String owner_id;
        private String user_shortname;
        private String station_name;

        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setUser_shortname(String user_shortname) {
            this.user_shortname = user_shortname;
        }

        public String getUser_shortname() {
            return user_shortname;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getStation_name() {
            return station_name;
        }

    }
}
