/*
 * Models a server response as a head plus a body, where the body carries an fid string, an id_side
 * string and a list of Datas records. Each record keeps its ids, names, codes and times as
 * strings, alongside a local checked flag. Callers walk getBody() then getDatas() and must
 * null-check each step, since every field stays null until its setter runs. The outer class,
 * BodyBean and Datas all implement Serializable, but Java serialization of the whole tree also
 * needs HeadBean to be serializable, because the head field is not transient.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

public class OrderShareGroupBean implements Serializable {


    /**
     * head : {"status":1,"msg":"操作成功"}
     * body : {"status":1,"fid":"d226d7fbcac5a6ff7dea52b53b1f113b","datas":[{"id":"14539e49f1684cf3f517d3e7d55b0bbf","owner_sid":"6271ca59c2ca7399eca339a0ee3b3c67","owner_bid":"90fab0bca0bbee53e17ca098411bdb54","s_name":"卖家(商家)00","b_name":"买商(客户)","state":"4","type":"1","im_id":"07e704c57d90ee4b5dfd0b8a5d9d3ae2","s_auto":"10","b_auto":"1","branch_sid":"","branch_bid":"","add_time":"1535606016","states":0}]}
     */

    private HeadBean head;
    /**
     * Stays null until setBody is called, so getBody().getDatas() throws NullPointerException on a
     * bean whose body was never set.
     */
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so it can be built without an outer instance. It holds only fid, id_side and
     * datas; other body keys, such as the status shown in the sample above, have no field and are
     * not kept.
     */
    public static class BodyBean implements Serializable {
        /**
         * status : 1
         * fid : d226d7fbcac5a6ff7dea52b53b1f113b
         * datas : [{"id":"14539e49f1684cf3f517d3e7d55b0bbf","owner_sid":"6271ca59c2ca7399eca339a0ee3b3c67","owner_bid":"90fab0bca0bbee53e17ca098411bdb54","s_name":"卖家(商家)00","b_name":"买商(客户)","state":"4","type":"1","im_id":"07e704c57d90ee4b5dfd0b8a5d9d3ae2","s_auto":"10","b_auto":"1","branch_sid":"","branch_bid":"","add_time":"1535606016","states":0}]
         */

        private String fid;
        private String id_side;
        /**
         * Null when never set; an empty list and a missing list are different states, so check
         * both before iterating.
         */
        private List<Datas> datas;
        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getId_side() {
            return id_side;
        }

        public void setId_side(String id_side) {
            this.id_side = id_side;
        }

        /**
         * Stores the given list itself, so later changes the caller makes to that list show up
         * here.
         */
        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }


        public List<Datas> getDatas() {
            return datas;
        }

    }


    /**
     * A non-static inner class, so every instance keeps a hidden reference to an enclosing
     * OrderShareGroupBean: code outside must create one as outer.new Datas(), and Java
     * serialization writes the enclosing object along with each record.
     */
    public class Datas implements Serializable {
        private String id;  //群组
        private String owner_sid;  //买商或者卖家的sdiss
        private String owner_bid;  // 买商或者卖家的b_diss
        private String s_name;   // 买商或者卖家的名
        private String b_name;    //买商或者卖家的姓
        /**
         * Kept as a string, so compare codes with equals("4") rather than as numbers; a null state
         * matches none of the codes.
         */
        private String state; //群状态 1在授权 4退出群
        private String type;    // 1 买家 2 卖家
        private String im_id;  //用户的在和买卖的im_id
        private String s_auto;    //卖家身份
        private String b_auto;   //买家身份
        private String branch_sid;  //员工业务员的 卖家的sdiss
        private String branch_bid;   //员工业务员的 买商的diss
        /**
         * Held as the raw text from the response; converting it to a number or time is left to the
         * caller.
         */
        private String add_time;   // 添加时间
        /**
         * These five fields are absent from the sample, so they remain null unless the response
         * includes them.
         */
        private String update_time;
        private String dismiss_person_id;
        private String dismiss_person_name;
        private String branch_bname;
        private String branch_sname;
        /**
         * Not part of the sample data; it starts false for every new record and changes only
         * through setChecked.
         */
        private boolean checked =false;  //是否选中


        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setOwner_sid(String owner_sid) {
            this.owner_sid = owner_sid;
        }

        public String getOwner_sid() {
            return owner_sid;
        }

        public void setOwner_bid(String owner_bid) {
            this.owner_bid = owner_bid;
        }

        public String getOwner_bid() {
            return owner_bid;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getS_name() {
            return s_name;
        }

        public void setB_name(String b_name) {
            this.b_name = b_name;
        }

        public String getB_name() {
            return b_name;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public String getIm_id() {
            return im_id;
        }

        public void setS_auto(String s_auto) {
            this.s_auto = s_auto;
        }

        public String getS_auto() {
            return s_auto;
        }

        public void setB_auto(String b_auto) {
            this.b_auto = b_auto;
        }

        public String getB_auto() {
            return b_auto;
        }

        public void setBranch_sid(String branch_sid) {
            this.branch_sid = branch_sid;
        }

        public String getBranch_sid() {
            return branch_sid;
        }

        public void setBranch_bid(String branch_bid) {
            this.branch_bid = branch_bid;
        }

        public String getBranch_bid() {
            return branch_bid;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setDismiss_person_id(String dismiss_person_id) {
            this.dismiss_person_id = dismiss_person_id;
        }

        public String getDismiss_person_id() {
            return dismiss_person_id;
        }

        public void setDismiss_person_name(String dismiss_person_name) {
            this.dismiss_person_name = dismiss_person_name;
        }

        public String getDismiss_person_name() {
            return dismiss_person_name;
        }

        public void setBranch_sname(String branch_sname) {
            this.branch_sname = branch_sname;
        }

        public String getBranch_sname() {
            return branch_sname;
        }

        public void setBranch_bname(String branch_bname) {
            this.branch_bname = branch_bname;
        }

        public String getBranch_bname() {
            return branch_bname;
        }
    }
}
