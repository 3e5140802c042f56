/*
 * Wraps a person lookup response: a Head and a list of Body records. Each Body is a flat set of
 * strings for one person: ids, names, head image URL, version, station name, and matching owner
 * name, image and version. Getters return exactly what the setters stored, or null if nothing was
 * stored.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

public class GetIMPersonInfoBean {

    /**
     * Uses Head, not the HeadBean type used by FriendsDirectoryBean and GroupOrderAuthInfoBean, so
     * the two kinds of response are not interchangeable.
     */
    private Head head;

    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }

    /**
     * Declared after the head accessors but part of the same object. It is null until setBody
     * runs.
     */
    private List<Body> body;

    public void setBody(List<Body> body) {
        this.body = body;
    }

    public List<Body> getBody() {
        return body;
    }

    /**
     * Inner class: each Body holds a hidden reference to its outer bean and needs one to be built
     * from outside.
     */
    public class Body {
        private String id;
        private String imperson_id;
        private String imperson_name;
        private String head_url;
        /**
         * pversion and owner_pversion are separate strings, and no method compares or parses them.
         */
        private String pversion;
        private String person_name;
        private String station_name;
        private String owner_head_url;
        private String owner_name;
        private String owner_pversion;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setImperson_id(String imperson_id) {
            this.imperson_id = imperson_id;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public void setImperson_name(String imperson_name) {
            this.imperson_name = imperson_name;
        }

        public String getImperson_name() {
            return imperson_name;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setPversion(String pversion) {
            this.pversion = pversion;
        }

        public String getPversion() {
            return pversion;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getStation_name() {
            return station_name;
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

        public void setOwner_pversion(String owner_pversion) {
            this.owner_pversion = owner_pversion;
        }

        public String getOwner_pversion() {
            return owner_pversion;
        }
    }
}
