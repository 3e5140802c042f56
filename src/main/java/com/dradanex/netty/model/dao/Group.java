package com.dradanex.netty.model.dao;

/**
 * Mutable data holder for a group record: an int id plus string fields, most of them in seller and
 * buyer pairs (name, wl, department), along with owner, owner department and side. Accessors only
 * read or write a field, with no validation or defaults, so the strings start as null and id
 * starts as 0. No field is checked against any other, so pairs can be set independently.
 */
public class Group {
    private int id;
    private String group_id;
    private String group_name_seller;
    private String group_name_buyer;
    private String wl_seller;
    private String wl_buyer;
    private String department_seller;
    private String department_buyer;
    private String owner;
    private String owner_department;
    /**
     * Side is a free-form string. The class neither restricts its values nor links it to the
     * seller or buyer fields.
     */
    private String side;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Under JavaBeans naming these snake_case accessors expose properties named exactly like the
     * fields, such as group_id. Renaming a field or its accessor therefore changes the property
     * name that reflection-based mapping would see.
     */
    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name_seller() {
        return group_name_seller;
    }

    public void setGroup_name_seller(String group_name_seller) {
        this.group_name_seller = group_name_seller;
    }

    public String getGroup_name_buyer() {
        return group_name_buyer;
    }

    public void setGroup_name_buyer(String group_name_buyer) {
        this.group_name_buyer = group_name_buyer;
    }

    public String getWl_seller() {
        return wl_seller;
    }

    public void setWl_seller(String wl_seller) {
        this.wl_seller = wl_seller;
    }

    public String getWl_buyer() {
        return wl_buyer;
    }

    public void setWl_buyer(String wl_buyer) {
        this.wl_buyer = wl_buyer;
    }

    public String getDepartment_seller() {
        return department_seller;
    }

    public void setDepartment_seller(String department_seller) {
        this.department_seller = department_seller;
    }

    public String getDepartment_buyer() {
        return department_buyer;
    }

    public void setDepartment_buyer(String department_buyer) {
        this.department_buyer = department_buyer;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner_department() {
        return owner_department;
    }

    public void setOwner_department(String owner_department) {
        this.owner_department = owner_department;
    }

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }
}
