/*
 * Holds the goods information for one order, grouped by party. Body holds a Sender, a Receiver and
 * a Carrier, and each of those pairs a total_num string with a list of Goods_info lines giving
 * ids, quantities, units and a type. Body, Sender, Receiver, Carrier and Goods_info are inner,
 * non-static classes, so each instance keeps a hidden reference to an enclosing
 * GetGoodsInfoByOrderIdBean and can only be created through one, as outer.new Body(). The static
 * BodyBean is a separate flat record and is not the type of the outer body field.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

public class GetGoodsInfoByOrderIdBean implements Serializable{



    private Head head;
    /**
     * Typed as the inner Body class, so anything that fills this field has to create each Body
     * through an existing GetGoodsInfoByOrderIdBean.
     */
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
     * Because Body is an inner class, Java serialization of a Body also writes its enclosing
     * GetGoodsInfoByOrderIdBean, since the hidden outer reference is part of the object's state.
     */
    public class Body implements Serializable {

        private Sender sender;

        private Receiver receiver;

        private Carrier carrier;

        public void setSender(Sender sender) {
            this.sender = sender;
        }

        public Sender getSender() {
            return sender;
        }

        public void setReceiver(Receiver receiver) {
            this.receiver = receiver;
        }

        public Receiver getReceiver() {
            return receiver;
        }

        public void setCarrier(Carrier carrier) {
            this.carrier = carrier;
        }

        public Carrier getCarrier() {
            return carrier;
        }
    }
    /**
     * Sender, Receiver and Carrier have the same two fields but are unrelated types, so a value
     * cannot be passed where another is expected, and a field added to one is not present in the
     * other two.
     */
    public class Sender implements Serializable{
        /**
         * total_num is set on its own. Nothing here counts or sums goods_info, so the two can
         * disagree, for example "3" beside a list of two entries.
         */
        private String total_num;
        private List<Goods_info> goods_info;

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTotal_num() {
            return total_num;
        }

        /**
         * Keeps the caller's list by reference, so later edits to that list show through
         * getGoods_info; null is stored as given.
         */
        public void setGoods_info(List<Goods_info> goods_info) {
            this.goods_info = goods_info;
        }

        public List<Goods_info>getGoods_info() {
            return goods_info;
        }
    }
    public class Receiver implements Serializable{

        private String total_num;
        private List<Goods_info> goods_info;

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setGoods_info(List<Goods_info> goods_info) {
            this.goods_info = goods_info;
        }

        public List<Goods_info>getGoods_info() {
            return goods_info;
        }
    }
    public class Carrier implements Serializable{
        private String total_num;
        private List<Goods_info> goods_info;

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setGoods_info(List<Goods_info> goods_info) {
            this.goods_info = goods_info;
        }

        public List<Goods_info>getGoods_info() {
            return goods_info;
        }
    }
    /**
     * The same Goods_info class is used in the sender, receiver and carrier lists, so a change to
     * its fields affects all three.
     */
    public class Goods_info implements Serializable{

        private String id;
        private String goods_id;
        /**
         * goods_num and pack_goods_num are ints. A line built without them reads 0, which cannot
         * be told apart from an explicit zero, and quantities beyond the int range cannot be held.
         */
        private int goods_num;
        private String goods_unit;
        private int pack_goods_num;
        private String pack_goods_unit;
        private String goods_type;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_unit(String goods_unit) {
            this.goods_unit = goods_unit;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public void setPack_goods_unit(String pack_goods_unit) {
            this.pack_goods_unit = pack_goods_unit;
        }

        public String getPack_goods_unit() {
            return pack_goods_unit;
        }

        public void setPack_goods_num(int pack_goods_num) {
            this.pack_goods_num = pack_goods_num;
        }

        public int getPack_goods_num() {
            return pack_goods_num;
        }

        public void setGoods_type(String goods_type) {
            this.goods_type = goods_type;
        }

        public String getGoods_type() {
            return goods_type;
        }
    }

    /**
     * Static and Serializable; unlike the inner classes above, it can be created without an
     * enclosing instance. Every field is a String and starts as null.
     */
    public static class BodyBean implements Serializable {

        /**
         * These ids are stored as text, as given, and nothing ties order_id or owner_id here to
         * the goods lines held by the inner classes.
         */
        private String id;
        private String station_id;
        private String order_id;
        private String order_type;
        private String print_type;
        private String owner_id;
        private String user_id;
        private String print_time;
        private String user_name;
        private String owner_name;
        private String log_type;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setStation_id(String station_id) {
            this.station_id = station_id;
        }

        public String getStation_id() {
            return station_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setPrint_type(String print_type) {
            this.print_type = print_type;
        }

        public String getPrint_type() {
            return print_type;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        /**
         * print_time has no enforced format, so comparing or sorting print records by it needs the
         * caller to parse it first.
         */
        public void setPrint_time(String print_time) {
            this.print_time = print_time;
        }

        public String getPrint_time() {
            return print_time;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setLog_type(String log_type) {
            this.log_type = log_type;
        }

        public String getLog_type() {
            return log_type;
        }
    }


}
