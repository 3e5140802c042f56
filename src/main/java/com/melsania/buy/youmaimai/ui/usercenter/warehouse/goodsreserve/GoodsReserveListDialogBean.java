/*
 * Holds a head and a list of per-site Body rows for one goods item. GoodsReserveDialogListAdapter
 * reads each Body's site short name, unit names and costs for display, and writes the user's typed
 * value into its price. All fields are plain strings with no validation or conversion, so numeric
 * values such as costs stay text until a reader parses them.
 */
package com.melsania.buy.youmaimai.ui.usercenter.warehouse.goodsreserve;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

public class GoodsReserveListDialogBean {
    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }

    public void setBody(List<Body> body) {
        this.body = body;
    }

    public List<Body> getBody() {
        return body;
    }

    private Head head;
    private List<Body> body;

    /**
     * One site's entry for the goods item; the adapter shows either small_cost or big_cost with
     * the matching unit name.
     */
    public static class Body {
        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_spec(String goods_spec) {
            this.goods_spec = goods_spec;
        }

        public String getGoods_spec() {
            return goods_spec;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }

        public String getBig_unit() {
            return big_unit;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getChange_num() {
            return change_num;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_short_name(String site_short_name) {
            this.site_short_name = site_short_name;
        }

        public String getSite_short_name() {
            return site_short_name;
        }

        public void setIs_dradanex_site(String is_dradanex_site) {
            this.is_dradanex_site = is_dradanex_site;
        }

        public String getIs_dradanex_site() {
            return is_dradanex_site;
        }

        public void setBig_cost(String big_cost) {
            this.big_cost = big_cost;
        }

        public String getBig_cost() {
            return big_cost;
        }

        public void setSmall_cost(String small_cost) {
            this.small_cost = small_cost;
        }

        public String getSmall_cost() {
            return small_cost;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * Holds the trimmed value typed in the row's cost field. It stays unchanged until the user
         * edits, because the adapter sets the prefilled cost before it attaches its watcher.
         */
        private String price;

        private String site_id;
        private String goods_id;
        private String goods_name;
        private String goods_spec;
        private String big_unit;
        private String small_unit;
        private String change_num;
        /**
         * Paired with big_cost and small_cost: the adapter labels the field with the unit name
         * that matches the cost it shows.
         */
        private String big_unit_name;
        private String small_unit_name;
        private String site_name;
        /**
         * Shown by the adapter, followed by a full-width colon, as the row label.
         */
        private String site_short_name;
        private String is_dradanex_site;
        /**
         * Prefilled into the edit field: small_cost when ifcm is "2" or the small unit is
         * selected, big_cost otherwise. Neither value is changed by edits, which go to price.
         */
        private String big_cost;
        private String small_cost;

    }

}
