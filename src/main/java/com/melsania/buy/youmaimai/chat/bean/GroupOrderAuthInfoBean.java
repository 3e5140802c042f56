/*
 * Holds a set of permission switches: a HeadBean and one BodyBean with separate string flags for
 * order price, pay, receive, purchase, sale, their returns, forwarding and adding friends. Both
 * classes implement Serializable, so the whole object can go through Java serialization. That
 * works only if HeadBean is serializable too, because head is a non-transient field.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

/**
 * 查询群单据权限bean
 */
public class GroupOrderAuthInfoBean implements Serializable {

    private HeadBean head;
    /**
     * A single BodyBean rather than a list, so one instance carries one permission set.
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
     * Static nested and Serializable on its own, so it can be built and serialized without an
     * outer instance. With no serialVersionUID declared, Java computes one from the class
     * structure, so adding or removing a field changes it.
     */
    public static class BodyBean implements Serializable {
        /**
         * Each *_auth flag is independent and none is derived from another. Null means the value
         * was never set.
         */
        private String order_price_auth;
        private String pay_auth;
        private String receive_auth;
        private String purchase_return_auth;
        private String sale_return_auth;
        private String purchase_auth;
        private String sale_auth;
        private String forward_auth;// 转发权限 1开启 0关闭
        private String friends_auth; // 添加好友错落有别权限（0->为所有人，1供应关系人，2零售关系人）

        public void setSale_auth(String sale_auth) {
            this.sale_auth = sale_auth;
        }

        public String getSale_auth() {
            return sale_auth;
        }

        public void setPurchase_auth(String purchase_auth) {
            this.purchase_auth = purchase_auth;
        }

        public String getPurchase_auth() {
            return purchase_auth;
        }

        public void setSale_return_auth(String sale_return_auth) {
            this.sale_return_auth = sale_return_auth;
        }

        public String getSale_return_auth() {
            return sale_return_auth;
        }

        public void setPurchase_return_auth(String purchase_return_auth) {
            this.purchase_return_auth = purchase_return_auth;
        }

        public String getPurchase_return_auth() {
            return purchase_return_auth;
        }

        public void setReceive_auth(String receive_auth) {
            this.receive_auth = receive_auth;
        }

        public String getReceive_auth() {
            return receive_auth;
        }

        public void setPay_auth(String pay_auth) {
            this.pay_auth = pay_auth;
        }

        public String getPay_auth() {
            return pay_auth;
        }

        public void setOrder_price_auth(String order_price_auth) {
            this.order_price_auth = order_price_auth;
        }

        public String getOrder_price_auth() {
            return order_price_auth;
        }

        public String getForward_auth() {
            return forward_auth;
        }

        public void setForward_auth(String forward_auth) {
            this.forward_auth = forward_auth;
        }

        public String getFriends_auth() {
            return friends_auth;
        }

        public void setFriends_auth(String friends_auth) {
            this.friends_auth = friends_auth;
        }
    }
}
