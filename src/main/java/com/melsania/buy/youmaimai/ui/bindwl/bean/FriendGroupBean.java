package com.melsania.buy.youmaimai.ui.bindwl.bean;

import java.io.Serializable;

public class FriendGroupBean implements Serializable {
    private String branch_bname;
    private String branch_sname;
    private String dealings_name;
    private String head_url;
    private String id;
    private String name;
    private String role;

    public String getBranch_bname() {
        return branch_bname;
    }

    public String getBranch_sname() {
        return branch_sname;
    }

    public String getDealings_name() {
        return dealings_name;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }
}
