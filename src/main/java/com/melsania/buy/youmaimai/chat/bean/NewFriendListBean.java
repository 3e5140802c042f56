/*
 * Holds one new-friend request list response: a shared Head plus a Body whose datas list carries
 * one Datas entry per request. The classes only store and return values, with no logic, checks or
 * defaults, so any field never set reads back as null. Body and Datas are inner, non-static
 * classes, so each instance belongs to an enclosing NewFriendListBean, and code outside must build
 * them as outer.new Body() or outer.new Datas().
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

public class NewFriendListBean {
        /**
         * This class keeps only the reference to the Head and reads nothing from it, so nothing
         * here ties the head's contents to whether body is filled.
         */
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
     * setDatas stores the caller's list reference and getDatas returns that same object, so
     * changes made through either are seen by both. Until setDatas is called, datas is null rather
     * than an empty list, so callers must check before looping.
     */
    public class Body{
            private List<Datas> datas;

        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }
        public List<Datas> getDatas() {
            return datas;
        }

    }
    /**
     * Codes such as invite_type, is_share_goods, flag_type and is_done are stored as String, not
     * int, so tests must compare text, for example "1".equals(getInvite_type()); the reversed form
     * getInvite_type().equals("1") throws NullPointerException when the field was never set.
     */
    public class Datas{
        private String id ;//好友申请ID

        private String shop_name;//邀请方的企业名

        private String invite_type;//1，商家邀请；2，个人邀请

        private String is_share_goods;//1:允许商品共享；0：不允许

        private String invite_owner_id;//邀请方商家id

        private String invite_imperson_id;//邀请方个人id

        private String remark;//邀请方的企业留言

        /**
         * Nothing here checks link_id against type, so reading link_id for any type just returns
         * whatever was set, or null.
         */
        private String link_id ;//客户对象ID，type=0才有值

        private String accept_owner_id;//受邀人所属商家ID

        private String accept_person_id;//受邀人所属商家CS

        /**
         * flag_type and is_done are independent fields; nothing in this class keeps them
         * consistent, so changing one never updates the other.
         */
        private String flag_type;//1：待处理列表商家；2：待处理列表客户；3：处理中列表商家，邀请方等待反馈;4：处理中列表客户，邀请方等待反馈;5:接受输入错误的手机号。用于生成映射关系

        private String accept_imperson_id;//受邀人个人id

        private String is_work;//是否移动办公,1-移动办公

        private String is_newfriends;

        private String is_done;//0，处理中列表；1，已处理列表。点击“拒绝”后变成1；双方建立映射关系后变成1

        /**
         * add_time is kept as a String with no parsing, so sorting requests by time needs a
         * conversion first.
         */
        private String add_time;

        private String friends_type;

        private String type;//类型0代表新顾客,1代表新供应商，2代表用户邀请

        public void setFlag_type(String flag_type) {
            this.flag_type = flag_type;
        }
        public String getFlag_type() {
            return flag_type;
        }

        public void setIs_share_goods(String is_share_goods) {
            this.is_share_goods = is_share_goods;
        }
        public String getIs_share_goods() {
            return is_share_goods;
        }

        public void setInvite_owner_id(String invite_owner_id) {
            this.invite_owner_id = invite_owner_id;
        }
        public String getInvite_owner_id() {
            return invite_owner_id;
        }

        public void setInvite_imperson_id(String invite_imperson_id) {
            this.invite_imperson_id = invite_imperson_id;
        }
        public String getInvite_imperson_id() {
            return invite_imperson_id;
        }

        public void setId(String id) {
            this.id = id;
        }
        public String getId() {
            return id;
        }

        public void setLink_id(String link_id) {
            this.link_id = link_id;
        }
        public String getLink_id() {
            return link_id;
        }

        public void setAccept_owner_id(String accept_owner_id) {
            this.accept_owner_id = accept_owner_id;
        }
        public String getAccept_owner_id() {
            return accept_owner_id;
        }

        public void setAccept_person_id(String accept_person_id) {
            this.accept_person_id = accept_person_id;
        }
        public String getAccept_person_id() {
            return accept_person_id;
        }

        public void setAccept_imperson_id(String accept_imperson_id) {
            this.accept_imperson_id = accept_imperson_id;
        }
        public String getAccept_imperson_id() {
            return accept_imperson_id;
        }

        public void setIs_work(String is_work) {
            this.is_work = is_work;
        }
        public String getIs_work() {
            return is_work;
        }

        public void setIs_newfriends(String is_newfriends) {
            this.is_newfriends = is_newfriends;
        }
        public String getIs_newfriends() {
            return is_newfriends;
        }

        public void setIs_done(String is_done) {
            this.is_done = is_done;
        }
        public String getIs_done() {
            return is_done;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
        public String getAdd_time() {
            return add_time;
        }

        public void setFriends_type(String friends_type) {
            this.friends_type = friends_type;
        }
        public String getFriends_type() {
            return friends_type;
        }

        public void setType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
        public String getShop_name() {
            return shop_name;
        }

        public void setInvite_type(String invite_type) {
            this.invite_type = invite_type;
        }
        public String getInvite_type() {
            return invite_type;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
        public String getRemark() {
            return remark;
        }

    }
}
