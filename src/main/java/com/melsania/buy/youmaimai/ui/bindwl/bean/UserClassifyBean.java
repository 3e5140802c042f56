/*
 * Holds a list of records parsed from a response, where each record carries an id, a name and
 * further identifier and flag fields, all stored as strings. Callers read the list through
 * getDatas and each record's values through its getters; none of the accessors check or convert
 * their values.
 */
package com.melsania.buy.youmaimai.ui.bindwl.bean;

import java.util.List;

public class UserClassifyBean {

    /**
     * Stays null until setDatas is called, so callers must handle a null list as well as an empty
     * one.
     */
    private List<DatasBean> datas;


    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One record in the list; every field, including the flag-like ones, is text, so callers
     * compare them as strings rather than as numbers or booleans.
     */
    public static class DatasBean {

        private String id;
        private String name;
        private String dimension_id;
        private String owner_id;
        private String admin_id;

        /**
         * The only constructor sets id and name alone; every other field stays null until its
         * setter runs.
         */
        public DatasBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        /**
         * These fields are not set by the constructor and are filled only through their setters.
         */
        private String is_default;
        private String bank_id;
        private String weixinpay_id;
        private String alipay_id;
        private String is_open;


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


        public String getDimension_id() {
            return dimension_id;
        }

        public void setDimension_id(String dimension_id) {
            this.dimension_id = dimension_id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getAdmin_id() {
            return admin_id;
        }

        public void setAdmin_id(String admin_id) {
            this.admin_id = admin_id;
        }

        /**
         * Returns the raw text unchanged; deciding which value counts as the default is left to
         * the caller.
         */
        public String getIs_default() {
            return is_default;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public String getBank_id() {
            return bank_id;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }

        public String getWeixinpay_id() {
            return weixinpay_id;
        }

        public void setWeixinpay_id(String weixinpay_id) {
            this.weixinpay_id = weixinpay_id;
        }

        public String getAlipay_id() {
            return alipay_id;
        }

        public void setAlipay_id(String alipay_id) {
            this.alipay_id = alipay_id;
        }

        public String getIs_open() {
            return is_open;
        }

        /**
         * Stores the given value as is, with no check on its content.
         */
        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }
    }
}
