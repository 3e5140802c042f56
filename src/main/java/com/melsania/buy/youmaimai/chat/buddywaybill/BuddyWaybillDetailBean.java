/*
 * Models the waybill detail reply as a Head and a Body, each null until set. Body carries the
 * waybill's parties, states and totals, and its order_goode list holds one Order_goode per goods
 * line; that is the item type the detail adapter shows and edits. Each field is read and written
 * only through its getter and setter, which store and return the value with no other logic.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import com.melsania.buy.youmaimai.model.javabean.Head;

import java.util.List;

public class BuddyWaybillDetailBean {

    private Head head;
    private Body body;

    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * A static nested class, so it can be built without an enclosing BuddyWaybillDetailBean,
     * unlike Order_goode below.
     */
    public static class Body {

        private String act_pay;
        private String id;
        private String carrier_name;
        private String jsr_side;
        private String customer_name;
        private String order_id;
        private String list_time;
        private String pay_side;
        private String status;
        private String receive_state;
        private String status_name;
        private String notice;
        /**
         * The only int among the totals; the other totals are held as strings.
         */
        private int act_total_num;
        private String total_price;
        private String total_goods_num;
        private String total_goods_weight;
        private String total_goods_volume;
        private String pay_side_name;
        /**
         * The goods lines, null until set; the adapter takes a list of this item type as its data.
         */
        private List<Order_goode> order_goode;

        public void setAct_pay(String act_pay) {
            this.act_pay = act_pay;
        }

        public String getAct_pay() {
            return act_pay;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setJsr_side(String jsr_side) {
            this.jsr_side = jsr_side;
        }

        public String getJsr_side() {
            return jsr_side;
        }

        public void setCustomer_name(String customer_name) {
            this.customer_name = customer_name;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getList_time() {
            return list_time;
        }

        public void setPay_side(String pay_side) {
            this.pay_side = pay_side;
        }

        public String getPay_side() {
            return pay_side;
        }

        public void setPay_side_name(String pay_side_name) {
            this.pay_side_name = pay_side_name;
        }

        public String getPay_side_name() {
            return pay_side_name;
        }


        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public void setReceive_state(String receive_state) {
            this.receive_state = receive_state;
        }

        public String getReceive_state() {
            return receive_state;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getNotice() {
            return notice;
        }

        public void setOrder_goode(List<Order_goode> order_goode) {
            this.order_goode = order_goode;
        }

        public List<Order_goode> getOrder_goode() {
            return order_goode;
        }


        public void setAct_total_num(int act_total_num) {
            this.act_total_num = act_total_num;
        }

        public int getAct_total_num() {
            return act_total_num;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_goods_num(String total_goods_num) {
            this.total_goods_num = total_goods_num;
        }

        public String getTotal_goods_num() {
            return total_goods_num;
        }

        public void setTotal_goods_weight(String total_goods_weight) {
            this.total_goods_weight = total_goods_weight;
        }

        public String getTotal_goods_weight() {
            return total_goods_weight;
        }

        public void setTotal_goods_volume(String total_goods_volume) {
            this.total_goods_volume = total_goods_volume;
        }

        public String getTotal_goods_volume() {
            return total_goods_volume;
        }

    }

    /**
     * An inner class, not a static one, so creating one with new needs an enclosing instance, as
     * in bean.new Order_goode().
     */
    public class Order_goode {

        private String goods_name;
        private String goods_id;
        /**
         * The editable count the adapter shows when goods_type is not "cm". cact_num and goods_num
         * fill the other two count columns in that case. Unset int fields read as 0, so the row
         * then shows "0".
         */
        private int sact_num;
        private int cact_num;
        private int ract_num;
        private int goods_num;
        /**
         * The value "cm" makes the adapter use the pack counts and pack_unit; any other value,
         * null included, selects the goods counts and goods_unit.
         */
        private String goods_type;
        /**
         * A String, while the other pack counts are ints; the adapter shows it as text either way.
         */
        private String pack_num;
        /**
         * The editable count for "cm" goods, and the value the adapter sends when that field is
         * left empty.
         */
        private int sact_pack_num;
        private int cact_pack_num;
        private int ract_pack_num;
        /**
         * Null or empty means no price yet, and the adapter then shows a hint; when the price
         * field is left empty, this value is sent as it is.
         */
        private String price;
        private String goods_unit;
        private String pack_unit;
        /**
         * The line's own id, sent as id in both the price and the quantity change requests;
         * goods_id is a separate value.
         */
        private String id;
        /**
         * Held as an int, unlike price, which is a String; the adapter shows it as text in the
         * row's sum column.
         */
        private int  sum_price;

        public void setSum_price(int sum_price) {
            this.sum_price = sum_price;
        }

        public int getSum_price() {
            return sum_price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setSact_num(int sact_num) {
            this.sact_num = sact_num;
        }

        public int getSact_num() {
            return sact_num;
        }

        public void setCact_num(int cact_num) {
            this.cact_num = cact_num;
        }

        public int getCact_num() {
            return cact_num;
        }

        public void setRact_num(int ract_num) {
            this.ract_num = ract_num;
        }

        public int getRact_num() {
            return ract_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setPack_num(String pack_num) {
            this.pack_num = pack_num;
        }

        public String getPack_num() {
            return pack_num;
        }

        public void setSact_pack_num(int sact_pack_num) {
            this.sact_pack_num = sact_pack_num;
        }

        public int getSact_pack_num() {
            return sact_pack_num;
        }

        public void setCact_pack_num(int cact_pack_num) {
            this.cact_pack_num = cact_pack_num;
        }

        public int getCact_pack_num() {
            return cact_pack_num;
        }

        public void setRact_pack_num(int ract_pack_num) {
            this.ract_pack_num = ract_pack_num;
        }

        public int getRact_pack_num() {
            return ract_pack_num;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        /**
         * Shown as the row's unit when goods_type is not "cm".
         */
        public String getGoods_unit() {
            return goods_unit;
        }

        public void setPack_unit(String pack_unit) {
            this.pack_unit = pack_unit;
        }

        /**
         * Shown as the row's unit when goods_type is "cm".
         */
        public String getPack_unit() {
            return pack_unit;
        }
    }
}
