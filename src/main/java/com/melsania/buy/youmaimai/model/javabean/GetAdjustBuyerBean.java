/*
 * Holds a parsed response as plain mutable beans: a head plus a body, where the body carries one
 * adjust_info record and a buyer_list of per-buyer rows. Every field in the two nested record
 * types is a String, so numbers, codes and times reach callers as text. Each method only returns
 * or assigns one field, so there is no shared state, no required call order and no validation;
 * whatever a parser or caller sets is handed back unchanged. The nested types all implement
 * Serializable, so the object graph can go through Java serialization as long as every referenced
 * object also supports it.
 */
package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

//客户专属定价
public class GetAdjustBuyerBean implements Serializable {

    /**
     * body : {"adjust_info":{"id":"24","goods_id":"5588504","adjust_money":"10","adjust_date":"1","sales_condition":"2","sales_sum":"3","status":"0","add_time":"1490343917","adjust_unit":"2","adjust_person":"1","adjust_type":"2","current_max_price":"100","current_min_price":"100","name":"精选农夫山泉","adjust_max_price":"108","adjust_min_price":"1"},"buyer_list":[{"id":"8","adjust_id":"24","buyer_id":"db5085e825124d1ea8fcb2f10e26e7bf","current_price":"1","adjust_price":"1.0","adjust_money":"0","add_time":"","edit_time":"","user_name":"..."}]}
     */

    private HeadBean head;
    /**
     * Both head and body start as null and stay null until a parser or caller sets them, because
     * there is no constructor or default value.
     */
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Pairs a single adjustment record with the buyer rows attached to it. Both fields are null
     * until set, so readers have to check each one before using it.
     */
    public static class BodyBean implements Serializable {
        /**
         * adjust_info : {"id":"24","goods_id":"5588504","adjust_money":"10","adjust_date":"1","sales_condition":"2","sales_sum":"3","status":"0","add_time":"1490343917","adjust_unit":"2","adjust_person":"1","adjust_type":"2","current_max_price":"100","current_min_price":"100","name":"精选农夫山泉","adjust_max_price":"108","adjust_min_price":"1"}
         * buyer_list : [{"id":"8","adjust_id":"24","buyer_id":"db5085e825124d1ea8fcb2f10e26e7bf","current_price":"1","adjust_price":"1.0","adjust_money":"0","add_time":"","edit_time":"","user_name":"..."}]
         */

        private AdjustInfoBean adjust_info;
        /**
         * The setter stores the list reference it is given without copying it, so later changes to
         * that list by the caller show up here. A missing list stays null rather than empty, so
         * iterate only after a null check.
         */
        private List<BuyerListBean> buyer_list;

        public AdjustInfoBean getAdjust_info() {
            return adjust_info;
        }

        public void setAdjust_info(AdjustInfoBean adjust_info) {
            this.adjust_info = adjust_info;
        }

        public List<BuyerListBean> getBuyer_list() {
            return buyer_list;
        }

        public void setBuyer_list(List<BuyerListBean> buyer_list) {
            this.buyer_list = buyer_list;
        }

        /**
         * Every value here is a String, including ids, prices and timestamps, so ordering or
         * arithmetic needs parsing first: compared as text, "108" sorts before "2" even though 108
         * is larger.
         */
        public static class AdjustInfoBean implements Serializable {
            /**
             * id : 24      //调价单id
             * goods_id : 5588504
             * adjust_money : 10
             * adjust_date : 1
             * sales_condition : 2
             * sales_sum : 3
             * status : 0
             * add_time : 1490343917
             * adjust_unit : 2
             * adjust_person : 1
             * adjust_type : 2
             * current_max_price : 100
             * current_min_price : 100
             * name : 精选农夫山泉
             * adjust_max_price : 108
             * adjust_min_price : 1
             */

            private String id;
            private String goods_id;
            private String adjust_money;
            private String adjust_date;
            private String sales_condition;
            private String sales_sum;
            private String status;
            private String add_time;
            private String adjust_unit;
            private String adjust_person;
            private String adjust_type;
            /**
             * The current and adjusted minimum and maximum prices are kept as independent strings.
             * Nothing here makes a minimum no greater than its maximum; in the example payload
             * both current bounds are "100".
             */
            private String current_max_price;
            private String current_min_price;
            private String name;
            private String adjust_max_price;
            private String adjust_min_price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getAdjust_money() {
                return adjust_money;
            }

            public void setAdjust_money(String adjust_money) {
                this.adjust_money = adjust_money;
            }

            public String getAdjust_date() {
                return adjust_date;
            }

            public void setAdjust_date(String adjust_date) {
                this.adjust_date = adjust_date;
            }

            public String getSales_condition() {
                return sales_condition;
            }

            public void setSales_condition(String sales_condition) {
                this.sales_condition = sales_condition;
            }

            public String getSales_sum() {
                return sales_sum;
            }

            public void setSales_sum(String sales_sum) {
                this.sales_sum = sales_sum;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getAdjust_unit() {
                return adjust_unit;
            }

            public void setAdjust_unit(String adjust_unit) {
                this.adjust_unit = adjust_unit;
            }

            public String getAdjust_person() {
                return adjust_person;
            }

            public void setAdjust_person(String adjust_person) {
                this.adjust_person = adjust_person;
            }

            public String getAdjust_type() {
                return adjust_type;
            }

            public void setAdjust_type(String adjust_type) {
                this.adjust_type = adjust_type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCurrent_max_price() {
                return current_max_price;
            }

            public void setCurrent_max_price(String current_max_price) {
                this.current_max_price = current_max_price;
            }

            public String getCurrent_min_price() {
                return current_min_price;
            }

            public void setCurrent_min_price(String current_min_price) {
                this.current_min_price = current_min_price;
            }

            public String getAdjust_max_price() {
                return adjust_max_price;
            }

            public void setAdjust_max_price(String adjust_max_price) {
                this.adjust_max_price = adjust_max_price;
            }

            public String getAdjust_min_price() {
                return adjust_min_price;
            }

            public void setAdjust_min_price(String adjust_min_price) {
                this.adjust_min_price = adjust_min_price;
            }
        }

        /**
         * One row per buyer. In the example payload its adjust_id ("24") equals the id of
         * adjust_info, but no code here links or checks the two.
         */
        public static class BuyerListBean implements Serializable {

            /**
             * id : 8
             * adjust_id : 24
             * buyer_id : db5085e825124d1ea8fcb2f10e26e7bf
             * current_price : 1
             * adjust_price : 1.0
             * adjust_money : 0
             * add_time :
             * edit_time :
             * user_name :
             */


            private String id;
            private String adjust_id;
            private String buyer_id;
            private String current_price;
            /**
             * The example payload has current_price "1" and adjust_price "1.0". String.equals
             * calls these different even though they are the same number, so compare them as
             * parsed numbers.
             */
            private String adjust_price;
            private String adjust_money;
            /**
             * The example payload shows add_time and edit_time as empty strings. Any parsing of
             * these values has to handle empty text as well as null.
             */
            private String add_time;
            private String edit_time;
            private String user_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getAdjust_id() {
                return adjust_id;
            }

            public void setAdjust_id(String adjust_id) {
                this.adjust_id = adjust_id;
            }

            public String getBuyer_id() {
                return buyer_id;
            }

            public void setBuyer_id(String buyer_id) {
                this.buyer_id = buyer_id;
            }

            public String getCurrent_price() {
                return current_price;
            }

            public void setCurrent_price(String current_price) {
                this.current_price = current_price;
            }

            public String getAdjust_price() {
                return adjust_price;
            }

            public void setAdjust_price(String adjust_price) {
                this.adjust_price = adjust_price;
            }

            public String getAdjust_money() {
                return adjust_money;
            }

            public void setAdjust_money(String adjust_money) {
                this.adjust_money = adjust_money;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getEdit_time() {
                return edit_time;
            }

            public void setEdit_time(String edit_time) {
                this.edit_time = edit_time;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
