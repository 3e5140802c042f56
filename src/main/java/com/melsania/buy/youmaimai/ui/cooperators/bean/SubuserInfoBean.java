/*
 * Holds one sub-user's record as plain strings: id, franchisee_id, name, tel, work_type, head_url
 * and work_type_name. Each field has a matching getter and setter with no checks, so any field
 * stays null until it is set.
 */
package com.melsania.buy.youmaimai.ui.cooperators.bean;

public class SubuserInfoBean {

    private String id;
    private String franchisee_id;
    private String name;
    private String tel;
    /**
     * work_type and work_type_name are separate strings, and nothing here keeps them consistent
     * with each other.
     */
    private String work_type;
    private String head_url;
    private String work_type_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFranchisee_id() {
        return franchisee_id;
    }

    public void setFranchisee_id(String franchisee_id) {
        this.franchisee_id = franchisee_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getWork_type_name() {
        return work_type_name;
    }

    public void setWork_type_name(String work_type_name) {
        this.work_type_name = work_type_name;
    }
}
