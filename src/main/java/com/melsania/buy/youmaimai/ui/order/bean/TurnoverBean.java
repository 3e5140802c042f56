/*
 * Models a list result of goods lines plus two overall totals, with every value, including the
 * numbers, stored as a String. The totals and the datas list are set separately and nothing here
 * derives one from the other, so total_price and total_num only agree with the lines if whoever
 * fills the bean makes them agree. Each getter returns the stored reference as it is, and anything
 * never set reads as null.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;

public class TurnoverBean {

    /**
     * total_price and total_num are plain Strings, so a caller that adds or formats them has to
     * parse them and cope with null or text that is not a number.
     */
    private String total_price;
    private String total_num;
    /**
     * The list is kept by reference, so changes made through the list returned by getDatas show up
     * in this bean. It is null, not empty, when never set.
     */
    private List<DatasBean> datas;

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One goods line with no methods beyond getters and setters, so it neither validates its
     * fields nor keeps them consistent with each other.
     */
    public static class DatasBean {

        private String id;
        private String add_time;
        private String mark;
        private String name;
        private String spec;
        /**
         * The unit fields come in parallel groups: the small_ and big_ ones with matching _name
         * fields, and the same again under the pack_ prefix. Each is set on its own, so a name is
         * not looked up from its unit value and may be null while the value is set.
         */
        private String small_unit;
        private String big_unit;
        private String small_unit_name;
        private String big_unit_name;
        private String pack_small_unit;
        private String pack_big_unit;
        private String pack_small_unit_name;
        private String pack_big_unit_name;
        /**
         * goods_num and act_num are two separate counts, with the same pairing in pack_num and
         * pack_act_num below. No rule here ties either one to the other.
         */
        private String goods_num;
        private String act_num;
        private String goods_unit;
        private String pack_unit;
        /**
         * price, goods_sum_price and goods_real_sum_price are independent Strings. With price
         * "2.50" and goods_num "4", goods_sum_price stays whatever was set and is not worked out
         * as "10.00", and goods_real_sum_price may differ from it.
         */
        private String price;
        private String goods_sum_price;
        /**
         * ifcm, buy_gift_unit and activity_buy_gift are stored and returned as given; nothing in
         * this class reads or checks their contents.
         */
        private String ifcm;
        private String pack_num;
        private String pack_act_num;
        private String goods_real_sum_price;
        private String buy_gift_unit;
        private String activity_buy_gift;
        /**
         * goods_unit_name sits apart from the other name fields but, like them, is not derived
         * from its unit field, goods_unit.
         */
        private String goods_unit_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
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

        public String getPack_small_unit() {
            return pack_small_unit;
        }

        public void setPack_small_unit(String pack_small_unit) {
            this.pack_small_unit = pack_small_unit;
        }

        public String getPack_big_unit() {
            return pack_big_unit;
        }

        public void setPack_big_unit(String pack_big_unit) {
            this.pack_big_unit = pack_big_unit;
        }

        public String getPack_small_unit_name() {
            return pack_small_unit_name;
        }

        public void setPack_small_unit_name(String pack_small_unit_name) {
            this.pack_small_unit_name = pack_small_unit_name;
        }

        public String getPack_big_unit_name() {
            return pack_big_unit_name;
        }

        public void setPack_big_unit_name(String pack_big_unit_name) {
            this.pack_big_unit_name = pack_big_unit_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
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

        public String getPack_unit() {
            return pack_unit;
        }

        public void setPack_unit(String pack_unit) {
            this.pack_unit = pack_unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getGoods_sum_price() {
            return goods_sum_price;
        }

        public void setGoods_sum_price(String goods_sum_price) {
            this.goods_sum_price = goods_sum_price;
        }

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        public String getPack_num() {
            return pack_num;
        }

        public void setPack_num(String pack_num) {
            this.pack_num = pack_num;
        }

        public String getPack_act_num() {
            return pack_act_num;
        }

        public void setPack_act_num(String pack_act_num) {
            this.pack_act_num = pack_act_num;
        }

        public String getGoods_real_sum_price() {
            return goods_real_sum_price;
        }

        public void setGoods_real_sum_price(String goods_real_sum_price) {
            this.goods_real_sum_price = goods_real_sum_price;
        }

        public String getBuy_gift_unit() {
            return buy_gift_unit;
        }

        public void setBuy_gift_unit(String buy_gift_unit) {
            this.buy_gift_unit = buy_gift_unit;
        }

        public String getActivity_buy_gift() {
            return activity_buy_gift;
        }

        public void setActivity_buy_gift(String activity_buy_gift) {
            this.activity_buy_gift = activity_buy_gift;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public void setGoods_unit_name(String goods_unit_name) {
            this.goods_unit_name = goods_unit_name;
        }
    }
}
