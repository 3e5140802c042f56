package com.melsania.buy.youmaimai.ui.cooperators.bean;

import java.io.Serializable;

public class SubuserPersonBean implements Serializable {
    private String head_url;
    private String id;
    private String name;
    private String tel;
    private String user_shortname;
    private String work_type_name;

    public String getHead_url() {
        return head_url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getUser_shortname() {
        return user_shortname;
    }

    public String getWork_type_name() {
        return work_type_name;
    }
}
