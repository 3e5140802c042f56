/*
 * Plain string holder for the account-opening status parsed from the replies in
 * OpenStoreSettingActivity. That activity reads open_account_flag and if_open_account as "1" for
 * on. It reads the two initial_style fields as stage codes "1" to "4", each mapped to a label.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

public class BothOpenBean {
    private String open_account_flag;
    private String account_states;
    private String store_initial_style;
    private String buySup_initial_style;
    private String if_open_account;

    public String getOpen_account_flag() {
        return open_account_flag;
    }

    public void setOpen_account_flag(String open_account_flag) {
        this.open_account_flag = open_account_flag;
    }

    public String getAccount_states() {
        return account_states;
    }

    public void setAccount_states(String account_states) {
        this.account_states = account_states;
    }

    public String getIf_open_account() {
        return if_open_account;
    }

    public void setIf_open_account(String if_open_account) {
        this.if_open_account = if_open_account;
    }

    public String getStore_initial_style() {
        return store_initial_style;
    }

    public void setStore_initial_style(String store_initial_style) {
        this.store_initial_style = store_initial_style;
    }

    public String getBuySup_initial_style() {
        return buySup_initial_style;
    }

    public void setBuySup_initial_style(String buySup_initial_style) {
        this.buySup_initial_style = buySup_initial_style;
    }
}
