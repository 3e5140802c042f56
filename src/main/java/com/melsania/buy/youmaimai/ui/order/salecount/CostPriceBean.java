/*
 * Carries the cost-price data for one sale report, and it is Serializable so that it can travel
 * through an Intent extra. The top-level strings and the two nested lists mirror a server
 * response. The editing screen uses the nocost_goods list, whose NocostGoodsBean items have their
 * price field filled in by the adapter as the user types. NopriceOrderBean pairs a sale id with a
 * customer name.
 */
package com.melsania.buy.youmaimai.ui.order.salecount;

import java.io.Serializable;
import java.util.List;

public class CostPriceBean implements Serializable {

    private String noprice;
    private String money_acount;
    private String gross_profit;
    private String flag;
    /**
     * The setup screen copies this list into its adapter, and it must not be null when that
     * happens, since addAll would throw.
     */
    private List<NocostGoodsBean> nocost_goods;
    private List<NopriceOrderBean> noprice_order;

    public String getNoprice() {
        return noprice;
    }

    public void setNoprice(String noprice) {
        this.noprice = noprice;
    }

    public String getMoney_acount() {
        return money_acount;
    }

    public void setMoney_acount(String money_acount) {
        this.money_acount = money_acount;
    }

    public String getGross_profit() {
        return gross_profit;
    }

    public void setGross_profit(String gross_profit) {
        this.gross_profit = gross_profit;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<NocostGoodsBean> getNocost_goods() {
        return nocost_goods;
    }

    public void setNocost_goods(List<NocostGoodsBean> nocost_goods) {
        this.nocost_goods = nocost_goods;
    }

    public List<NopriceOrderBean> getNoprice_order() {
        return noprice_order;
    }

    public void setNoprice_order(List<NopriceOrderBean> noprice_order) {
        this.noprice_order = noprice_order;
    }

    /**
     * Each item is one product without a cost. Names are used for display, ids and unit codes are
     * sent when saving, and price holds the cost the user entered.
     */
    public static class NocostGoodsBean implements Serializable{

        private String goods_id;
        private String goods_name;
        private String small_unit_name;
        /**
         * When this is empty, the row shows small_unit_name instead.
         */
        private String big_unit_name;
        private String small_unit;
        /**
         * save() sends this unit code when it is non-empty and falls back to small_unit otherwise.
         */
        private String big_unit;
        /**
         * The price is kept as the raw typed text; an empty or null value makes save() skip the
         * item.
         */
        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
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

        public String getBig_unit() {
            return big_unit;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }
    }

    public static class NopriceOrderBean implements Serializable{

        private String sale_id;
        private String customer_name;

        public String getSale_id() {
            return sale_id;
        }

        public void setSale_id(String sale_id) {
            this.sale_id = sale_id;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }
    }
}
