/*
 * Holds a reply carrying a Head and a Body with a list of Group_list records, each a flat set of
 * string fields with plain accessors. Besides the reply fields, each record keeps a local checked
 * flag, false until set, which GetBroadcastGroupListAdapter shows in its checkbox so a selection
 * can be tracked on the records themselves.
 */
package com.melsania.buy.youmaimai.chat.fastbroadcast;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

public class GetBroadcastGroupListBean {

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
     * Static nested, so it needs no enclosing instance; group_list stays null until set.
     */
    public static class Body {
        private List<Group_list> group_list;

        public void setGroup_list(List<Group_list> group_list) {
            this.group_list = group_list;
        }

        public List<Group_list> getGroup_list() {
            return group_list;
        }
    }

    /**
     * Inner, not static: in Java each Group_list instance is tied to an enclosing
     * GetBroadcastGroupListBean instance.
     */
    public class Group_list {

        /**
         * All reply fields are strings, ids included; owner, branch and name fields come in pairs
         * marked by b and s.
         */
        private String add_time;
        private String b_name;
        private String branch_bid;
        private String branch_bname;
        private String branch_sid;
        private String branch_sname;
        private String id;
        private String im_id;
        private String owner_bid;
        private String owner_sid;
        private String s_name;
        /**
         * Selection state, separate from the reply's string fields; it starts false for each new
         * record and can change only through setChecked.
         */
        private boolean checked = false;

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

        public void setIm_id(String im_id) {
            this.im_id = im_id;
        }

        public String getIm_id() {
            return im_id;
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
