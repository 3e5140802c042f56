/*
 * Describes one entry of group data: IM id, entry id, branch ids and names, role, head image,
 * dealings name, and group name and type. All fields are strings. Most have a getter and a setter,
 * but group_name and group_type have getters only. The sample blocks show role 3 and role 4, with
 * name either set or empty.
 */
package com.melsania.buy.youmaimai.ui.friend.bean;

public class FriendGroupsBean {

    /**
     * im_id : 18
     * id : 781842
     * branch_sid :
     * branch_bid :
     * name :
     * branch_sname :
     * branch_bname :
     * role : 3
     */
    /**
     * im_id : 18
     * id : 781842
     * branch_sid :
     * branch_bid :
     * dealing_type :
     * name : 谁谁谁
     * head_url :

     * dealings_name :
     */

    private String im_id;
    /**
     * Stored as text even though the samples hold digits, so leading zeros and very long ids are
     * kept exactly as given.
     */
    private String id;
    private String branch_sid;
    private String branch_bid;
    private String name;
    private String branch_sname;
    private String branch_bname;
    /**
     * A digit string, "3" or "4" in the samples. Compare it with equals.
     */
    private String role;

    /**
     * im_id : 18
     * id : 125967
     * branch_sid :
     * branch_bid :
     * name :
     * head_url :

     * dealing_type : 0
     * role : 4
     * dealings_name :
     */

    private String head_url;

    private String dealings_name;
    /**
     * group_name and group_type have no setters, so they can only be filled by code that writes
     * the fields directly.
     */
    private String group_name;

    private String group_type;

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_type() {
        return group_type;
    }

    public String getIm_id() {
        return im_id;
    }

    public void setIm_id(String im_id) {
        this.im_id = im_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }


    public String getDealings_name() {
        return dealings_name;
    }

    public void setDealings_name(String dealings_name) {
        this.dealings_name = dealings_name;
    }
}
