/*
 * Models a response holding one goods record: ERP id, spec, image, big and small units with their
 * names, a name, change_num and two standard prices. The wrapper's data is null until set, and
 * every field is a String that callers parse as needed. The price field names match those in
 * PromotionBean.DatasBean and PromotionInfoBean.DataBean.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

public class StandardPriceBean {

    /**
     * data : {"erp_id":"123","spec":"500g*12*1","goods_img":"https://xx1.jpg","big_unit":"1","big_unit_name":"包","small_unit":"1","small_unit_name":"只"}
     */

    private DataBean data;

    /**
     * Returns null until set, so check it before reading fields through it.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * erp_id : 123
         * spec : 500g*12*1
         * goods_img : https://xx1.jpg
         * big_unit : 1
         * big_unit_name : 包
         * small_unit : 1
         * small_unit_name : 只
         * name:123
         * change_num : 转换率
         * big_standard_price : 大几件原价
         * small_standard_price : 中件数原价
         */

        private String erp_id;
        private String spec;
        private String goods_img;
        /**
         * big_unit and small_unit are strings ("1" each in the sample), each paired with the name
         * field that follows it as its label.
         */
        private String big_unit;
        private String big_unit_name;
        private String small_unit;
        private String small_unit_name;
        private String name;
        /**
         * change_num, name and the two standard prices are absent from the sample JSON, so they
         * are null unless the response includes them. change_num is a String, so any conversion
         * between units that uses it needs parsing first.
         */
        private String change_num;
        private String big_standard_price;
        private String small_standard_price;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getBig_unit() {
            return big_unit;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }


        public String getBig_standard_price() {
            return big_standard_price;
        }

        public void setBig_standard_price(String big_standard_price) {
            this.big_standard_price = big_standard_price;
        }

        public String getSmall_standard_price() {
            return small_standard_price;
        }

        public void setSmall_standard_price(String small_standard_price) {
            this.small_standard_price = small_standard_price;
        }

    }
}
