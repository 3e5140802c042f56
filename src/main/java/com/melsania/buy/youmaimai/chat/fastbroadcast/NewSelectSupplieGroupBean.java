/*
 * Serializable data model for a supplier group, made of a Head object and a body that holds the
 * group's id, its name and its list of persons. Every field is a plain String or list set through
 * setters without validation, so any of them can be null and readers must allow for that. Persons
 * are normally built through the constructor, which fills every field except id and person_id.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.io.Serializable;
import java.util.List;

public class NewSelectSupplieGroupBean implements Serializable {
   /**
    * Java serialization of this bean succeeds only if a non-null Head value is itself
    * Serializable.
    */
   private Head head;
    private Body body;

    public void setHead(Head head){
        this.head = head;
    }
    public Head getHead(){
        return this.head;
    }
    public void setBody(Body body){
        this.body = body;
    }
    public Body getBody(){
        return this.body;
    }

    /**
     * Body is an inner, non-static class, so each instance holds a reference to an enclosing
     * NewSelectSupplieGroupBean and must be created through one. Serializing a Body therefore also
     * serializes that outer bean.
     */
    public class Body implements Serializable{
        private String group_id;
        private String group_name;
        /**
         * This list is null until setPersons is called, so callers that loop over it must check
         * for null first.
         */
        private List<Persons> persons;
        public void setGroup_id(String group_id){
            this.group_id = group_id;
        }
        public String getGroup_id(){
            return this.group_id;
        }
        public void setGroup_name(String group_name){
            this.group_name = group_name;
        }
        public String getGroup_name(){
            return this.group_name;
        }
        public void setPersons(List<Persons> persons){
            this.persons = persons;
        }
        public List<Persons> getPersons(){
            return this.persons;
        }

    }

    /**
     * Persons is a static nested class, so it can be created without an outer bean, unlike Body.
     */
    public static class Persons implements Serializable {
        private String id;
        private String person_id;
        private String owner_id;// 用户ID
        private String user_name;
        private String user_shortname;
        private String telphone;
        private String head_url;
        private String station_name;
        private String m_id;
        private String imperson_id;// 职员ID

        /**
         * Sets eight of the ten fields, leaving id and person_id null until their setters run.
         * There is no no-argument constructor, so each creation site must supply all eight values.
         */
        public Persons(String owner_id, String user_name, String user_shortname, String telphone, String head_url,
                       String station_name, String m_id, String imperson_id) {
            this.owner_id = owner_id;
            this.user_name = user_name;
            this.user_shortname = user_shortname;
            this.telphone = telphone;
            this.head_url = head_url;
            this.station_name = station_name;
            this.m_id = m_id;
            this.imperson_id = imperson_id;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public void setImperson_id(String imperson_id) {
            this.imperson_id = imperson_id;
        }

        public String getM_id() {
            return m_id;
        }

        public void setM_id(String m_id) {
            this.m_id = m_id;
        }

        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        /**
         * id is filled only through this setter and never by the constructor.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_id() {
            return this.owner_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_name() {
            return this.user_name;
        }

        public void setUser_shortname(String user_shortname) {
            this.user_shortname = user_shortname;
        }

        public String getUser_shortname() {
            return this.user_shortname;
        }

        /**
         * The phone number is stored exactly as given, with no format check.
         */
        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getTelphone() {
            return this.telphone;
        }
    }
}
