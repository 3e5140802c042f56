/*
 * Describes groups fetched by id: a Head and a list of Body records, one per group. Each Body
 * stores the group's ids, type codes, name and notice, permission and mute flags, the side_* and
 * self_* supplier details, auto-share settings, and its members as DaoGroupPersonInfo objects. All
 * flags and codes are Strings, so callers compare text such as "1" rather than numbers. Any field
 * that was never set stays null. Nothing is checked or derived, and getters hand back the stored
 * references.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.chat.info.DaoGroupPersonInfo;
import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

public class GroupInfoByIdsBean {

    private Head head;

    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }

    /**
     * Null until setBody is called, so callers need a null check before iterating.
     */
    private List<Body> body;

    public void setBody(List<Body> body) {
        this.body = body;
    }

    public List<Body> getBody() {
        return body;
    }

    /**
     * Inner class: a Body keeps a reference to its enclosing bean, and code outside must build it
     * as outer.new Body().
     */
    public class Body {
        /**
         * id, group_id and im_id are three separate identifiers. No method maps one to another, so
         * the caller must choose the one its next step expects.
         */
        private String id;
        private String group_id;
        private String im_id;
        /**
         * is_open and is_at are independent fields. is_at's own note ties it to type "2", but
         * nothing here enforces that, so reading it for another type just returns whatever was
         * stored.
         */
        private String is_open;
        private String type;
        /**
         * Because state is a String, a check written with the literal first, such as
         * "1".equals(getState()), returns false instead of throwing when state was never set.
         */
        private String state;// 群主/管理员是否有权限改群头像与成员名称
        /**
         * type, group_type, side_type, name_type and type_id are distinct codes stored side by
         * side, and none is derived from another here.
         */
        private String group_type;
        /**
         * The side_* and self_* fields form matching sets: name, supplier name, branch and branch
         * id. Setting one set never touches the other.
         */
        private String side_type;
        private String side_name;
        private String side_head_url;
        private String side_supplier_name;
        private String side_supplier_branch;
        private String side_supplier_branch_id;
        private String self_supplier_name;
        private String self_supplier_branch;
        private String self_supplier_branch_id;
        private String self_name;
        private String telphone;
        private String type_id;
        private String is_at;//当type=2时,是否开启“@”功能,0为关，1为开
        private String group_name;
        private String group_notice;
        private String group_notice_time;
        /**
         * is_all_prohibition and is_not_disturb are kept as text. A null value means the field was
         * not supplied, which is not the same as "0".
         */
        private String is_all_prohibition;
        private String is_not_disturb;
        private String is_creator_group_name;
        private String group_remark;
        private String name_type;
        private String is_delete;
        /**
         * These are separate from the side_* and self_* supplier fields, so one record holds three
         * supplier name fields that may differ.
         */
        private String supplier_name;//供应商
        private String supplier_branch;
        /**
         * Since this one String may hold either an id or a name, nothing in the field itself tells
         * a reader which form it has.
         */
        private String customer_ownerid;//来源于社交客户 是客户就存ID是供应商就存名称
        private String car_ownerid;//来源于运营车辆的车主ID

        /**
         * The setter keeps the given list rather than a copy, so edits through either reference
         * are seen by both.
         */
        private List<DaoGroupPersonInfo> person_info;


        /**
         * b_auto, s_auto and department_type hold the codes from their notes as text, for example
         * "2" for seller. A value outside those codes is stored without complaint.
         */
        private String b_auto;//1买家2卖家3其他，自动分享群
        private String s_auto;//1买家2卖家3其他，自动分享群
        private String department_type;//1供应商部门/2客户部门 ，自动分享群

        public String getB_auto() {
            return b_auto;
        }

        public void setB_auto(String b_auto) {
            this.b_auto = b_auto;
        }

        public String getS_auto() {
            return s_auto;
        }

        public void setS_auto(String s_auto) {
            this.s_auto = s_auto;
        }

        public String getDepartment_type() {
            return department_type;
        }

        public void setDepartment_type(String department_type) {
            this.department_type = department_type;
        }

        public String getIs_creator_group_name() {
            return is_creator_group_name;
        }

        public void setIs_creator_group_name(String is_creator_group_name) {
            this.is_creator_group_name = is_creator_group_name;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getIs_at() {
            return is_at;
        }

        public void setIs_at(String is_at) {
            this.is_at = is_at;
        }

        public String getIs_open() {
            return is_open;
        }

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }

        public void setCar_ownerid(String car_ownerid) {
            this.car_ownerid = car_ownerid;
        }

        public String getCar_ownerid() {
            return car_ownerid;
        }

        public void setCustomer_ownerid(String customer_ownerid) {
            this.customer_ownerid = customer_ownerid;
        }

        public String getCustomer_ownerid() {
            return customer_ownerid;
        }

        public void setSupplier_name(String supplier_name) {
            this.supplier_name = supplier_name;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public void setSupplier_branch(String supplier_branch) {
            this.supplier_branch = supplier_branch;
        }

        public String getSupplier_branch() {
            return supplier_branch;
        }

        public void setSelf_name(String self_name) {
            this.self_name = self_name;
        }

        public String getSelf_name() {
            return self_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public String getIm_id() {
            return im_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setGroup_type(String group_type) {
            this.group_type = group_type;
        }

        public String getGroup_type() {
            return group_type;
        }

        public void setSide_type(String side_type) {
            this.side_type = side_type;
        }

        public String getSide_type() {
            return side_type;
        }

        public void setSide_name(String side_name) {
            this.side_name = side_name;
        }

        public String getSide_name() {
            return side_name;
        }

        public String getName_type() {
            return name_type;
        }

        public void setName_type(String name_type) {
            this.name_type = name_type;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }

        public void setSide_head_url(String side_head_url) {
            this.side_head_url = side_head_url;
        }

        public String getSide_head_url() {
            return side_head_url;
        }

        public void setSide_supplier_name(String side_supplier_name) {
            this.side_supplier_name = side_supplier_name;
        }

        public String getSide_supplier_name() {
            return side_supplier_name;
        }

        public void setSide_supplier_branch(String side_supplier_branch) {
            this.side_supplier_branch = side_supplier_branch;
        }

        public String getSide_supplier_branch() {
            return side_supplier_branch;
        }

        public void setSelf_supplier_name(String self_supplier_name) {
            this.self_supplier_name = self_supplier_name;
        }

        public String getSelf_supplier_name() {
            return self_supplier_name;
        }

        public void setSelf_supplier_branch(String self_supplier_branch) {
            this.self_supplier_branch = self_supplier_branch;
        }

        public String getSelf_supplier_branch() {
            return self_supplier_branch;
        }

        public void setSide_supplier_branch_id(String side_supplier_branch_id) {
            this.side_supplier_branch_id = side_supplier_branch_id;
        }

        public String getSide_supplier_branch_id() {
            return side_supplier_branch_id;
        }

        public void setSelf_supplier_branch_id(String self_supplier_branch_id) {
            this.self_supplier_branch_id = self_supplier_branch_id;
        }

        public String getSelf_supplier_branch_id() {
            return self_supplier_branch_id;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_notice() {
            return group_notice;
        }

        public void setGroup_notice(String group_notice) {
            this.group_notice = group_notice;
        }

        public String getGroup_notice_time() {
            return group_notice_time;
        }

        public void setGroup_notice_time(String group_notice_time) {
            this.group_notice_time = group_notice_time;
        }

        public String getIs_all_prohibition() {
            return is_all_prohibition;
        }

        public void setIs_all_prohibition(String is_all_prohibition) {
            this.is_all_prohibition = is_all_prohibition;
        }

        public String getIs_not_disturb() {
            return is_not_disturb;
        }

        public void setIs_not_disturb(String is_not_disturb) {
            this.is_not_disturb = is_not_disturb;
        }

        public String getGroup_remark() {
            return group_remark;
        }

        public void setGroup_remark(String group_remark) {
            this.group_remark = group_remark;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public void setPerson_info(List<DaoGroupPersonInfo> person_info) {
            this.person_info = person_info;
        }

        public List<DaoGroupPersonInfo> getPerson_info() {
            return person_info;
        }
    }
}
