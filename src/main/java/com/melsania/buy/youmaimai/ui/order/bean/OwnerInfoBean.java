/*
 * Plain holder for three strings: a user name, a short name and a sign URL. It has no head/body
 * wrapper and no logic, so unset fields read back as null.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

public class OwnerInfoBean {

    private String user_name;
    private String sign_url;
    private String user_shortname;

    public String getUser_shortname() {
        return user_shortname;
    }

    public void setUser_shortname(String user_shortname) {
        this.user_shortname = user_shortname;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }
}
