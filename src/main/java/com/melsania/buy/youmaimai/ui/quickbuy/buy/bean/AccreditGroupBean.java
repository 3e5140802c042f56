/*
 * Holds a list of group records, each an inner GroupListBean of plain String properties read and
 * written through paired getters and setters. The outer object only wraps the list. Nothing here
 * validates, links or orders the entries, so callers see them in whatever order the list was set.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

import java.util.List;

public class AccreditGroupBean {


    /**
     * Null until setGroup_list is called. The setter stores the given reference, not a copy, so
     * changes made to the list returned by getGroup_list show through every holder of this object.
     */
    private List<GroupListBean> group_list;

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupListBean> group_list) {
        this.group_list = group_list;
    }

    /**
     * One entry of group_list. Every field is a String and starts null, so ids and add_time stay
     * as text: any numeric or time comparison needs parsing by the caller, and a value never set
     * reads back null.
     */
    public static class GroupListBean {

        private String id;
        private String owner_sid;
        private String owner_bid;
        private String s_name;
        private String b_name;
        private String im_id;
        /**
         * The branch_ fields parallel owner_sid, owner_bid, s_name and b_name in naming, but each
         * is set on its own, and nothing here keeps the two sets in step.
         */
        private String branch_sid;
        private String branch_bid;
        private String add_time;
        private String branch_sname;
        private String branch_bname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwner_sid() {
            return owner_sid;
        }

        public void setOwner_sid(String owner_sid) {
            this.owner_sid = owner_sid;
        }

        public String getOwner_bid() {
            return owner_bid;
        }

        public void setOwner_bid(String owner_bid) {
            this.owner_bid = owner_bid;
        }

        public String getS_name() {
            return s_name;
        }

        public void setS_name(String s_name) {
            this.s_name = s_name;
        }

        public String getB_name() {
            return b_name;
        }

        public void setB_name(String b_name) {
            this.b_name = b_name;
        }

        public String getIm_id() {
            return im_id;
        }

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public String getBranch_sid() {
            return branch_sid;
        }

        public void setBranch_sid(String branch_sid) {
            this.branch_sid = branch_sid;
        }

        public String getBranch_bid() {
            return branch_bid;
        }

        public void setBranch_bid(String branch_bid) {
            this.branch_bid = branch_bid;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getBranch_sname() {
            return branch_sname;
        }

        public void setBranch_sname(String branch_sname) {
            this.branch_sname = branch_sname;
        }

        public String getBranch_bname() {
            return branch_bname;
        }

        public void setBranch_bname(String branch_bname) {
            this.branch_bname = branch_bname;
        }
    }
}
