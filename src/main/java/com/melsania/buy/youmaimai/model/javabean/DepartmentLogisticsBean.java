/*
 * Maps a response whose datas object describes one record: its ids, an administrator's name,
 * picture ids, phone and post, two status codes, and a list of logistics entries. The status codes
 * and ids are strings, so callers compare them as text against values such as "0" and "1". The
 * nested LogisticsBean pairs a logistics id with its name.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class DepartmentLogisticsBean {

    private DatasBean datas;

    /**
     * Null when the response lacks datas; check it before reading any field.
     */
    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    /**
     * Single record; no field has a default, so each missing key reads as null, not "0".
     */
    public static class DatasBean {
        /**
         * admin_station:运费管理员的职务  admin_tel:运费管理员的电话默认为当前用户电话
         * admin_head_url: 运费管理员图片id
         * admin_name: 运费管理员名称 admin_avatarUrl:运费管理员头像id
         * if_mx: 0 表示没有明细和预约物流，无法收回物流。1表示有明细和预约物流可以收回物流
         * is_open: 0 未开通 , 1已开通,\2同意开通，服务处理中\3已滞后
         */

        private String id;
        private String name;
        private String dimension_id;
        private String owner_id;
        private String admin_id;
        private String is_default;
        /**
         * Three separate ids, each kept as text and independent of the others.
         */
        private String bank_id;
        private String weixinpay_id;
        private String alipay_id;
        /**
         * Holds one of the four codes from the note above as text; "1".equals(getIs_open()) picks
         * out the opened case from "0", "2" and "3".
         */
        private String is_open;
        /**
         * Following the note, test with "1".equals(getIf_mx()); both "0" and a null left by a
         * missing key fail that check.
         */
        private String if_mx;
        private String admin_name;
        private String admin_avatarUrl;
        private String admin_head_url;
        private String admin_tel;
        private String admin_station;
        /**
         * Null when absent; each element is a LogisticsBean id and name pair.
         */
        private List<LogisticsBean> logistics;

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

        public String getIf_mx() {
            return if_mx;
        }

        public void setIf_mx(String if_mx) {
            this.if_mx = if_mx;
        }

        public String getAdmin_name() {
            return admin_name;
        }

        public void setAdmin_name(String admin_name) {
            this.admin_name = admin_name;
        }

        public String getAdmin_avatarUrl() {
            return admin_avatarUrl;
        }

        public void setAdmin_avatarUrl(String admin_avatarUrl) {
            this.admin_avatarUrl = admin_avatarUrl;
        }

        public String getAdmin_head_url() {
            return admin_head_url;
        }

        public void setAdmin_head_url(String admin_head_url) {
            this.admin_head_url = admin_head_url;
        }

        public String getAdmin_tel() {
            return admin_tel;
        }

        public void setAdmin_tel(String admin_tel) {
            this.admin_tel = admin_tel;
        }

        public String getAdmin_station() {
            return admin_station;
        }

        public void setAdmin_station(String admin_station) {
            this.admin_station = admin_station;
        }

        public List<LogisticsBean> getLogistics() {
            return logistics;
        }

        public void setLogistics(List<LogisticsBean> logistics) {
            this.logistics = logistics;
        }

        /**
         * A plain pair of strings with no defaults, each null when its key is missing.
         */
        public static class LogisticsBean {

            private String logistics_id;
            private String logistics_name;

            public String getLogistics_id() {
                return logistics_id;
            }

            public void setLogistics_id(String logistics_id) {
                this.logistics_id = logistics_id;
            }

            public String getLogistics_name() {
                return logistics_name;
            }

            public void setLogistics_name(String logistics_name) {
                this.logistics_name = logistics_name;
            }
        }
    }
}
