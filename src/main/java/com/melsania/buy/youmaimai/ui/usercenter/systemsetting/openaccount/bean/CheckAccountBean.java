/*
 * Carries a check result as three String flags plus a list of id and name pairs in store_data. The
 * flags are text, so callers compare strings rather than booleans or numbers. store_data is null
 * until set, not an empty list.
 */
package com.melsania.buy.youmaimai.ui.usercenter.systemsetting.openaccount.bean;

import java.util.List;

public class CheckAccountBean {


    private String is_account_null;
    private String is_beginning;
    private String is_store_goods;
    /**
     * Nothing in the class creates this list, so it holds exactly what setStore_data last
     * received, or null.
     */
    private List<StoreDataBean> store_data;

    public String getIs_account_null() {
        return is_account_null;
    }

    public void setIs_account_null(String is_account_null) {
        this.is_account_null = is_account_null;
    }

    public String getIs_beginning() {
        return is_beginning;
    }

    public void setIs_beginning(String is_beginning) {
        this.is_beginning = is_beginning;
    }

    public String getIs_store_goods() {
        return is_store_goods;
    }

    public void setIs_store_goods(String is_store_goods) {
        this.is_store_goods = is_store_goods;
    }

    public List<StoreDataBean> getStore_data() {
        return store_data;
    }

    public void setStore_data(List<StoreDataBean> store_data) {
        this.store_data = store_data;
    }

    /**
     * Minimal id and name pair; both are Strings and stay null when unset.
     */
    public static class StoreDataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
