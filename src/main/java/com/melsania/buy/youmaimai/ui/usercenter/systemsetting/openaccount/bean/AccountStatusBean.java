/*
 * Plain data holder of ten int settings with no logic. It holds one standalone flag and three
 * parallel groups of three values each, prefixed buy, store and sup, and every group has the same
 * if_open_account, initial_style and beginning_status shape. Each field is reached only through
 * its own getter and setter. A field that is never set stays 0, Java's default for int, so callers
 * cannot tell an unset value from an explicit 0.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean;

public class AccountStatusBean{
    /**
     * Standalone value outside the three prefixed groups; its getter and setter come last in the
     * class.
     */
    private int open_account_flag;
    private int buy_if_open_account;
    private int buy_initial_style;
    /**
     * The groups share one three-field shape, so adding or changing a field in one group usually
     * needs the matching change in the other two to keep them parallel.
     */
    private int beginning_status_buy;
    private int store_if_open_account;
    private int store_initial_style;
    private int beginning_status_store;
    private int sup_if_open_account;
    private int sup_initial_style;
    private int beginning_status_sup;

    /**
     * The accessors run store, sup, buy and then the flag, which differs from the field order; the
     * order has no effect on behaviour.
     */
    public int getStore_if_open_account() {
        return store_if_open_account;
    }

    public void setStore_if_open_account(int store_if_open_account) {
        this.store_if_open_account = store_if_open_account;
    }

    public int getStore_initial_style() {
        return store_initial_style;
    }

    public void setStore_initial_style(int store_initial_style) {
        this.store_initial_style = store_initial_style;
    }

    public int getBeginning_status_store() {
        return beginning_status_store;
    }

    public void setBeginning_status_store(int beginning_status_store) {
        this.beginning_status_store = beginning_status_store;
    }

    public int getSup_if_open_account() {
        return sup_if_open_account;
    }

    public void setSup_if_open_account(int sup_if_open_account) {
        this.sup_if_open_account = sup_if_open_account;
    }

    public int getSup_initial_style() {
        return sup_initial_style;
    }

    public void setSup_initial_style(int sup_initial_style) {
        this.sup_initial_style = sup_initial_style;
    }

    public int getBeginning_status_sup() {
        return beginning_status_sup;
    }

    public void setBeginning_status_sup(int beginning_status_sup) {
        this.beginning_status_sup = beginning_status_sup;
    }

    public int getBuy_if_open_account() {
        return buy_if_open_account;
    }

    public void setBuy_if_open_account(int buy_if_open_account) {
        this.buy_if_open_account = buy_if_open_account;
    }

    public int getBuy_initial_style() {
        return buy_initial_style;
    }

    public void setBuy_initial_style(int buy_initial_style) {
        this.buy_initial_style = buy_initial_style;
    }

    public int getBeginning_status_buy() {
        return beginning_status_buy;
    }

    public void setBeginning_status_buy(int beginning_status_buy) {
        this.beginning_status_buy = beginning_status_buy;
    }

    public int getOpen_account_flag() {
        return open_account_flag;
    }

    public void setOpen_account_flag(int open_account_flag) {
        this.open_account_flag = open_account_flag;
    }
}
