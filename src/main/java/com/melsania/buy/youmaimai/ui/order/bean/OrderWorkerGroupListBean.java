/*
 * Holds a list of group records plus one Infos record under a head/body pair, and each group keeps
 * its own list of Station_users. The outer class and each of its nested classes implement
 * Serializable, so the whole tree can go through Java serialization, as long as HeadBean and the
 * list objects held at runtime are serializable too. Apart from the isClick boolean, which starts
 * false, every value is a string stored and returned unchanged.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping fields changes that value, and bytes written before the change then fail to
 * deserialize.
 */
public class OrderWorkerGroupListBean implements Serializable{
    private Body body;
    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Named Body here rather than BodyBean. It keeps both a list and a single Infos, and each
     * stays null independently until set.
     */
    public static class Body implements Serializable {
        private List<Datas> datas;
        private Infos infos;


        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }

        public List<Datas> getDatas() {
            return datas;
        }

        public void setInfos(Infos infos) {
            this.infos = infos;
        }

        public Infos getInfos() {
            return infos;
        }
    }

    public static class Datas implements Serializable{

        private String id;
        private String owner_id;
        private String user_id;
        private String add_time;
        /**
         * user and users are separate plain strings; nothing here links them to station_users or
         * to each other.
         */
        private String user;
        private String users;
        /**
         * A primitive boolean, so it starts false and never reads as null. The isClick/setClick
         * pair follows the JavaBeans boolean pattern, which makes the bean property name "click",
         * not "isClick".
         */
        private boolean isClick;
        /**
         * A per-group nested list, null until set. Its elements are Station_users, which are
         * Serializable themselves.
         */
        private List<Station_users> station_users;

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getUser() {
            return user;
        }

        public void setUsers(String users) {
            this.users = users;
        }

        public String getUsers() {
            return users;
        }

        public void setStation_users(List<Station_users> station_users) {
            this.station_users = station_users;
        }

        public List<Station_users> getStation_users() {
            return station_users;
        }
    }

    public static class Station_users implements Serializable{

        private String station_user_id;
        private String name;
        private String head_url;

        public void setStation_user_id(String station_user_id) {
            this.station_user_id = station_user_id;
        }

        public String getStation_user_id() {
            return station_user_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getHead_url() {
            return head_url;
        }
    }

    /**
     * A single record held beside the group list, with a user id, name and head URL as strings.
     */
    public static class Infos implements Serializable {

        private String user_id;
        private String user_name;
        private String user_head_url;

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_head_url(String user_head_url) {
            this.user_head_url = user_head_url;
        }

        public String getUser_head_url() {
            return user_head_url;
        }
    }

    /**
     * Placed after the nested classes but behaves like the other accessors: it stores and returns
     * the same Body reference.
     */
    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }
}
