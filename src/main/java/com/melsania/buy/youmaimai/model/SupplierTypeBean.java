/*
 * Wraps a list of supplier-type entries. Each entry is a DatasBean whose string fields mirror the
 * keys in the sample in its doc comment, plus a local isSelect flag. The outer datas list is null
 * until setDatas is called, and getDatas returns that same list reference. isSelect defaults to
 * false, so every entry starts unselected until setSelect is called.
 */
package com.melsania.buy.youmaimai.model;

import java.util.List;

public class SupplierTypeBean {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * Static nested class, so entries can be built without an outer SupplierTypeBean. Every value,
     * including is_default and is_open, is stored as a string, so numeric-looking values such as 1
     * or 12 must be compared as text or parsed first.
     */
    public static class DatasBean {
        /**
         * id : 1557704927386_79
         * name : 图书
         * dimension_id : 优质供应商
         * owner_id :
         * is_default : 1
         * bank_id : 1
         * weixinpay_id : 2
         * alipay_id : 3
         * is_open : 12
         * isSelect : true
         */

        private boolean isSelect;
        private String id;
        private String name;
        private String dimension_id;
        private String owner_id;
        /**
         * admin_id has no key in the sample above, so it stays null unless it is set explicitly.
         */
        private String admin_id;
        private String is_default;
        private String bank_id;
        private String weixinpay_id;
        private String alipay_id;
        private String is_open;

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Writes the isSelect field; the accessor pair is named isSelect and setSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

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

        public void setIs_open(String is_open) {
            this.is_open = is_open;
        }
    }
}
