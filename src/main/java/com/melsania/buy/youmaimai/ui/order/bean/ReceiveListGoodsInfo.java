/*
 * Holds an order record as plain text: buyer details, several price strings, a url and a list of
 * line items. Each line item is a nested GoodsBean with its own quantities, unit names, prices and
 * gift fields. Every field is private and reached only through its setter and getter, which store
 * and return values unchanged, with no check, conversion or derived value. Setters can be called
 * in any order, and a field read before it is set is null.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;

/**
 * With no constructor of its own, the implicit no-argument one creates an instance with every
 * field null; unlike SaleInfoGoods it does not implement Serializable.
 */
public class ReceiveListGoodsInfo {

    private String buyer_name;
    private String buyer_tel;
    private String sup_id;
    private String buyer_id;
    /**
     * Kept as a string with no parsing, so nothing here orders records by time or handles time
     * zones.
     */
    private String add_time;
    private String person_id;
    private String prefer_price;
    private String customer_type_id;
    private String url;
    /**
     * act_price, price and prefer_price sit side by side as separate strings, and none is computed
     * from another or from the goods list, so changing an item's price leaves all three as they
     * were.
     */
    private String act_price;
    private String price;
    /**
     * Null until setGoods is called, so a record with no items may be null or an empty list, and
     * code that iterates it must handle both.
     */
    private List<GoodsBean> goods;

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getBuyer_tel() {
        return buyer_tel;
    }

    public void setBuyer_tel(String buyer_tel) {
        this.buyer_tel = buyer_tel;
    }

    public String getSup_id() {
        return sup_id;
    }

    public void setSup_id(String sup_id) {
        this.sup_id = sup_id;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAct_price() {
        return act_price;
    }

    public void setAct_price(String act_price) {
        this.act_price = act_price;
    }



    public String getPrefer_price() {
        return prefer_price;
    }

    public void setPrefer_price(String prefer_price) {
        this.prefer_price = prefer_price;
    }

    public String getCustomer_type_id() {
        return customer_type_id;
    }

    public void setCustomer_type_id(String customer_type_id) {
        this.customer_type_id = customer_type_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing items through
     * the result changes this object's goods.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up here too;
     * passing null clears the items.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Static nested class, so new ReceiveListGoodsInfo.GoodsBean() works without an enclosing
     * instance, and its price field is separate from the outer price.
     */
    public static class GoodsBean {

        /**
         * Quantities such as act_num and pack_act_num are strings, so arithmetic needs parsing
         * first: Integer.parseInt("3") gives 3, while null or an empty string throws
         * NumberFormatException.
         */
        private String act_num;
        private String active_pay;
        private String list_time;
        private String goods_id;
        private String sale_list_id;
        private String pack_act_num;
        /**
         * The real and plain sum prices are separate texts with no relation enforced, and
         * comparing them as strings misorders numbers, since "10.00" sorts before "9.50".
         */
        private String goods_real_sum_price;
        private String goods_sum_price;
        private String pack_unit;
        private String small_unit_name;
        private String pack_unit_name;
        private String goods_unit_name;
        private String big_unit_name;
        private String unit_name;
        private String name;
        private String goods_unit;
        private String price;
        private String change_num;
        /**
         * big_unit, small_unit and change_num are independent strings, and this class never
         * multiplies or divides by change_num.
         */
        private String big_unit;
        private String small_unit;
        private String ifcm;
        private String activity_buy_sum;
        private String activity_buy_gift;
        private String buy_gift_unit;
        private String sale_type;

        /**
         * Declared apart from the other item fields, but it behaves like them: null until set and
         * returned unchanged.
         */
        private String spec;

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSale_type() {
            return sale_type;
        }

        public void setSale_type(String sale_type) {
            this.sale_type = sale_type;
        }

        public String getSale_list_id() {
            return sale_list_id;
        }

        public void setSale_list_id(String sale_list_id) {
            this.sale_list_id = sale_list_id;
        }

        public String getActive_pay() {
            return active_pay;
        }

        public void setActive_pay(String active_pay) {
            this.active_pay = active_pay;
        }

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getAct_num() {
            return act_num;
        }

        public void setAct_num(String act_num) {
            this.act_num = act_num;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        public String getPack_unit() {
            return pack_unit;
        }

        public void setPack_unit(String pack_unit) {
            this.pack_unit = pack_unit;
        }

        public String getPack_act_num() {
            return pack_act_num;
        }

        public void setPack_act_num(String pack_act_num) {
            this.pack_act_num = pack_act_num;
        }

        public String getGoods_sum_price() {
            return goods_sum_price;
        }

        public void setGoods_sum_price(String goods_sum_price) {
            this.goods_sum_price = goods_sum_price;
        }

        public String getGoods_real_sum_price() {
            return goods_real_sum_price;
        }

        public void setGoods_real_sum_price(String goods_real_sum_price) {
            this.goods_real_sum_price = goods_real_sum_price;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }

        public String getBig_unit() {
            return big_unit;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }
        public String getSmall_unit() {
            return small_unit;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }
        /**
         * Returned as stored text, so a caller that divides by it must guard against null, empty
         * or "0" itself.
         */
        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }

        public String getPack_unit_name() {
            return pack_unit_name;
        }

        public void setPack_unit_name(String pack_unit_name) {
            this.pack_unit_name = pack_unit_name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getActivity_buy_sum() {
            return activity_buy_sum;
        }

        public void setActivity_buy_sum(String activity_buy_sum) {
            this.activity_buy_sum = activity_buy_sum;
        }

        public String getActivity_buy_gift() {
            return activity_buy_gift;
        }

        public void setActivity_buy_gift(String activity_buy_gift) {
            this.activity_buy_gift = activity_buy_gift;
        }

        public String getBuy_gift_unit() {
            return buy_gift_unit;
        }

        public void setBuy_gift_unit(String buy_gift_unit) {
            this.buy_gift_unit = buy_gift_unit;
        }


    }
}
