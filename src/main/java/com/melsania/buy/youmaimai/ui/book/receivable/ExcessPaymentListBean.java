/*
 * Holds the response returned for an excess-payment list request: head carries the status code
 * that the activity checks against "200", and body carries the paging total, two flags and the
 * page's rows. Each row is a Datas object that the adapter shows and that the activity forwards to
 * the detail screen. Every value, including amounts and counts, is kept as a String.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.util.List;

public class ExcessPaymentListBean {
    private HeadBean head;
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
     * Holds one page of the response: count, now_surplus and is_excess are plain strings, and
     * datas is the list of rows, which may be null.
     */
    public static class BodyBean {
        private String count;
        private String now_surplus;
        private String is_excess;
        private List<Datas> datas;

        public void setIs_excess(String is_excess) {
            this.is_excess = is_excess;
        }

        public String getIs_excess() {
            return is_excess;
        }

        public void setNow_surplus(String now_surplus) {
            this.now_surplus = now_surplus;
        }

        public String getNow_surplus() {
            return now_surplus;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }

        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }

        public List<Datas> getDatas() {
            return datas;
        }

    }

    /**
     * One receipt row. id is sent to the detail screen as receive_id, while receiveId is the
     * number shown on the row.
     */
    public static class Datas {
        private String id;
        private String receiveId;
        private String act_price;
        private String account_name;
        private String add_time;
        private String order_sum;
        private String user_name;
        private String b_name;
        /**
         * Settled and unsettled amounts are shown on the row and also passed to the detail screen
         * on a tap.
         */
        private String settled_price;
        private String unsettlement_price;

        public void setSettled_price(String settled_price) {
            this.settled_price = settled_price;
        }

        public String getSettled_price() {
            return settled_price;
        }

        public void setUnsettlement_price(String unsettlement_price) {
            this.unsettlement_price = unsettlement_price;
        }

        public String getUnsettlement_price() {
            return unsettlement_price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setReceiveId(String receiveId) {
            this.receiveId = receiveId;
        }

        public String getReceiveId() {
            return receiveId;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        public String getAct_price() {
            return act_price;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setOrder_sum(String order_sum) {
            this.order_sum = order_sum;
        }

        public String getOrder_sum() {
            return order_sum;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setB_name(String b_name) {
            this.b_name = b_name;
        }

        public String getB_name() {
            return b_name;
        }

    }

}
