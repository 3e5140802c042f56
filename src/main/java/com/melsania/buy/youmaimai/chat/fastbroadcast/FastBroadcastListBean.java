/*
 * Holds a list reply in two parts: a Head, defined elsewhere, and a Body whose only content is a
 * list of Datas records. Each Datas is a flat set of text fields with one plain getter and setter
 * per field and no checks, so any field may be null when it was never set. Counts, ids and times
 * such as persons_count and add_time are kept as strings, which leaves any parsing to callers.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

public class FastBroadcastListBean {

    private Head head;
    private Body body;

    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Static nested, so a Body can be created on its own without an enclosing bean; datas stays
     * null until set.
     */
    public static class Body {
        private List<Datas> datas;

        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }

        public List<Datas> getDatas() {
            return datas;
        }
    }

    /**
     * Declared as an inner, non-static class, so in Java every Datas instance is tied to an
     * enclosing FastBroadcastListBean instance, unlike Body.
     */
    public class Datas {

        /**
         * Every field is a String, including ids and type codes, so comparisons against them must
         * be textual, for example against "2" rather than the number 2.
         */
        private String add_time;
        private String broadcast_group_id;
        private String broadcast_type;
        private String content;
        private String department_type;
        private String formwork_type;
        private String formwork_type_id;
        private String group_name;
        private String id;
        /**
         * Held as text; it must be parsed before any arithmetic on it.
         */
        private String persons_count;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setBroadcast_type(String broadcast_type) {
            this.broadcast_type = broadcast_type;
        }

        public String getBroadcast_type() {
            return broadcast_type;
        }

        public void setFormwork_type_id(String formwork_type_id) {
            this.formwork_type_id = formwork_type_id;
        }

        public String getFormwork_type_id() {
            return formwork_type_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setDepartment_type(String department_type) {
            this.department_type = department_type;
        }

        public String getDepartment_type() {
            return department_type;
        }

        public void setBroadcast_group_id(String broadcast_group_id) {
            this.broadcast_group_id = broadcast_group_id;
        }

        public String getBroadcast_group_id() {
            return broadcast_group_id;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setFormwork_type(String formwork_type) {
            this.formwork_type = formwork_type;
        }

        public String getFormwork_type() {
            return formwork_type;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setPersons_count(String persons_count) {
            this.persons_count = persons_count;
        }

        public String getPersons_count() {
            return persons_count;
        }
    }


}
