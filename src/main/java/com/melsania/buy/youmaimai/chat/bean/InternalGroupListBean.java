/*
 * Holds a Head head and a list of Body records, each made of eight String fields such as owner_id,
 * im_id and type_name. The outer class and Body both implement Serializable, so a whole list can
 * go through Java serialization. The accessors store and return values without any checks.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.io.Serializable;
import java.util.List;

public class InternalGroupListBean implements Serializable {

    private Head head;


    /**
     * Kept as whatever List the caller supplied; default serialization writes this list and the
     * head as well, so the list class and the Head instance must be serializable at runtime or
     * writing throws NotSerializableException.
     */
    private List<Body> body;


    public void setHead(Head head) {
        this.head = head;
    }


    public Head getHead() {
        return head;
    }


    public void setBody(List<Body> body) {
        this.body = body;
    }


    public List<Body> getBody() {
        return body;
    }

    /**
     * Static nested and Serializable in its own right, so a single entry can be created and
     * serialized without an InternalGroupListBean; all its fields are Strings and stay null until
     * set.
     */
    public static class Body implements Serializable {


        private String owner_id;


        private String owner_bid;


        private String id;


        private String im_id;


        private String department_type;


        private String type_id;


        private String s_name;


        private String type_name;

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }


        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_bid(String owner_bid) {
            this.owner_bid = owner_bid;
        }


        public String getOwner_bid() {
            return owner_bid;
        }

        public void setId(String id) {
            this.id = id;
        }


        public String getId() {
            return id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }


        public String getIm_id() {
            return im_id;
        }

        public void setDepartment_type(String department_type) {
            this.department_type = department_type;
        }


        public String getDepartment_type() {
            return department_type;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }


        public String getType_id() {
            return type_id;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }


        public String getS_name() {
            return s_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }


        public String getType_name() {
            return type_name;
        }

    }


}
