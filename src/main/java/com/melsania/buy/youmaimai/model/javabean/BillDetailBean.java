/*
 * Data holder for one bill's detail: party names and deletion markers, contact, payment side,
 * status codes, totals, and a list of OrderGoodeBean rows, one per goods entry. Every member is a
 * plain field with a getter and setter, so nothing is derived. Totals are stored as delivered and
 * this class never sums them from order_goode, and no status transition is enforced. Fields start
 * as null or 0 until set.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class BillDetailBean {

    private String id;
    private String carrier_name;
    private String jsr_side;
    private String my_owner_id;
    /**
     * sender_del, receiver_del and carrier_del are per-party strings handled alike; this class
     * does not interpret their values.
     */
    private String sender_del;
    private String receiver_del;
    private String carrier_del;
    private String linkman;
    private String linkman_tel;
    private String customer_name;
    private String receiver_name;
    private String sender_name;
    /**
     * order_id is a field distinct from id; this class keeps both as given and does not relate
     * them.
     */
    private String order_id;
    /**
     * list_time is held as text; no date parsing or formatting happens here.
     */
    private String list_time;
    /**
     * pay_side holds a code and pay_side_name holds its display text; the two are set
     * independently, so they can disagree if only one is updated.
     */
    private String pay_side;
    private String pay_side_name;
    /**
     * status is an int, so a bill whose status was never set reads 0, which is none of the listed
     * codes.
     */
    private int status; //1 待装货  2待卸货 3 待发货  4 待计数 5待复磅 6 待收货 7待核磅 8 已收货 9已闭环 10，3 支付车费 11，2 支付卸货费
    /**
     * Unlike status, receive_state is a String, so its codes are compared as "1" or "2" text.
     */
    private String receive_state; //1表示有未闭环的，2表示闭环了
    /**
     * status_name is display text set separately from status; setStatus does not update it.
     */
    private String status_name;
    private String notice;
    /**
     * act_total_num is an int while the other totals below are Strings, so only it defaults to 0
     * rather than null.
     */
    private int act_total_num;
    /**
     * Totals arrive as text and are not recomputed from order_goode; changing a row does not
     * change them.
     */
    private String total_price;
    private String total_goods_num;
    private String total_goods_weight;
    private String total_goods_volume;
    /**
     * There is no initializer, so order_goode stays null until setOrder_goode runs; readers should
     * expect null as well as an empty list.
     */
    private List<OrderGoodeBean> order_goode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getJsr_side() {
        return jsr_side;
    }

    public void setJsr_side(String jsr_side) {
        this.jsr_side = jsr_side;
    }

    public String getMy_owner_id() {
        return my_owner_id;
    }

    public void setMy_owner_id(String my_owner_id) {
        this.my_owner_id = my_owner_id;
    }

    public String getSender_del() {
        return sender_del;
    }

    public void setSender_del(String sender_del) {
        this.sender_del = sender_del;
    }

    public String getReceiver_del() {
        return receiver_del;
    }

    public void setReceiver_del(String receiver_del) {
        this.receiver_del = receiver_del;
    }

    public String getCarrier_del() {
        return carrier_del;
    }

    public void setCarrier_del(String carrier_del) {
        this.carrier_del = carrier_del;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkman_tel() {
        return linkman_tel;
    }

    public void setLinkman_tel(String linkman_tel) {
        this.linkman_tel = linkman_tel;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getList_time() {
        return list_time;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }

    public String getPay_side() {
        return pay_side;
    }

    public void setPay_side(String pay_side) {
        this.pay_side = pay_side;
    }

    public String getPay_side_name() {
        return pay_side_name;
    }

    public void setPay_side_name(String pay_side_name) {
        this.pay_side_name = pay_side_name;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; the code list on the field is not enforced.
     */
    public void setStatus(int status) {
        this.status = status;
    }


    public String getReceive_state() {
        return receive_state;
    }

    public void setReceive_state(String receive_state) {
        this.receive_state = receive_state;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public int getAct_total_num() {
        return act_total_num;
    }

    public void setAct_total_num(int act_total_num) {
        this.act_total_num = act_total_num;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }


    public String getTotal_goods_num() {
        return total_goods_num;
    }

    public void setTotal_goods_num(String total_goods_num) {
        this.total_goods_num = total_goods_num;
    }

    public String getTotal_goods_weight() {
        return total_goods_weight;
    }

    public void setTotal_goods_weight(String total_goods_weight) {
        this.total_goods_weight = total_goods_weight;
    }

    public String getTotal_goods_volume() {
        return total_goods_volume;
    }

    public void setTotal_goods_volume(String total_goods_volume) {
        this.total_goods_volume = total_goods_volume;
    }

    /**
     * Returns the stored list itself, so edits through it change this bean.
     */
    public List<OrderGoodeBean> getOrder_goode() {
        return order_goode;
    }

    public void setOrder_goode(List<OrderGoodeBean> order_goode) {
        this.order_goode = order_goode;
    }

    /**
     * Static nested row type, so rows can be created without a BillDetailBean instance; one row
     * describes one goods line of the bill.
     */
    public static class OrderGoodeBean {
        /**
         * id : 29
         * cact_pack_num : 123
         * goods_id : 1110
         * cact_num : 123
         * ract_pack_num : 123
         * ract_num : 123
         */

        private int sum_price;
        /**
         * The sample values above cover six of this row's fields; the rest have no documented
         * example.
         */
        private String id;
        private String goods_name;
        private String goods_id;
        /**
         * sact_num, cact_num and ract_num are int counts in one series, matched by sact_pack_num,
         * cact_pack_num and ract_pack_num; all of them default to 0.
         */
        private int sact_num;
        private int cact_num;
        private int ract_num;
        /**
         * goods_num is also an int, while pack_num below is a String, so these two count fields
         * differ in type.
         */
        private int goods_num;
        private String goods_type;
        private String pack_num;
        private int sact_pack_num;
        private int cact_pack_num;
        private int ract_pack_num;
        /**
         * price is text while sum_price is an int; this class does not multiply price by any
         * quantity to fill sum_price.
         */
        private String price;
        /**
         * goods_unit and pack_unit are free text with no fixed set of values here.
         */
        private String goods_unit;
        private String pack_unit;

        public int getSum_price() {
            return sum_price;
        }

        /**
         * Stores the value as given; nothing keeps it in step with price or the counts.
         */
        public void setSum_price(int sum_price) {
            this.sum_price = sum_price;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public int getSact_num() {
            return sact_num;
        }

        public void setSact_num(int sact_num) {
            this.sact_num = sact_num;
        }

        public int getCact_num() {
            return cact_num;
        }

        public void setCact_num(int cact_num) {
            this.cact_num = cact_num;
        }

        public int getRact_num() {
            return ract_num;
        }

        public void setRact_num(int ract_num) {
            this.ract_num = ract_num;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getPack_num() {
            return pack_num;
        }

        public void setPack_num(String pack_num) {
            this.pack_num = pack_num;
        }

        public int getSact_pack_num() {
            return sact_pack_num;
        }

        public void setSact_pack_num(int sact_pack_num) {
            this.sact_pack_num = sact_pack_num;
        }

        public int getCact_pack_num() {
            return cact_pack_num;
        }

        public void setCact_pack_num(int cact_pack_num) {
            this.cact_pack_num = cact_pack_num;
        }

        public int getRact_pack_num() {
            return ract_pack_num;
        }

        public void setRact_pack_num(int ract_pack_num) {
            this.ract_pack_num = ract_pack_num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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
    }
}
