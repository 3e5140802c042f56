/*
 * Holds two string values, initial_style and if_open_account, with plain getters and setters; the
 * class comment says it tells phone entry from PC entry.
 */
package com.melsania.buy.youmaimai.ui.usercenter.ysyf;

//判断手机端还是电脑端
public class YsYf_StoreTypeBean {

    private String initial_style;
    private String if_open_account;

    public String getInitial_style() {
        return initial_style;
    }

    public void setInitial_style(String initial_style) {
        this.initial_style = initial_style;
    }

    public String getIf_open_account() {
        return if_open_account;
    }

    public void setIf_open_account(String if_open_account) {
        this.if_open_account = if_open_account;
    }
}
