/*
 * Wraps a Head and one Body holding five String fields, each read and written only through its
 * getter and setter. Nothing here checks or converts the values, and body and every field stay
 * null until set, so callers test for null before comparing them.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import com.melsania.buy.youmaimai.model.javabean.Head;

/**
 * @Description: 查看物流状态  是否删除
 * @Packaage:com.melsania.buy.youmaimai.chat.buddywaybill.CheckBillStatusBean
 */
public class CheckBillStatusBean {

    private Head head;
    /**
     * A single object, not a list as in the body field of BuddyWaybillListBean.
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
     * Static nested type, so it can be created on its own. No fixed set of values is enforced for
     * any of these strings; the setters take whatever text they are given.
     */
    public static class Body {

        private String whether_del;
        private String del_where_side;
        private String unbundling;
        private String unbundling_side;
        private String update_returned_status;

        public void setWhether_del(String whether_del) {
            this.whether_del = whether_del;
        }

        public String getWhether_del() {
            return whether_del;
        }

        public void setDel_where_side(String del_where_side) {
            this.del_where_side = del_where_side;
        }

        public String getDel_where_side() {
            return del_where_side;
        }

        public void setUnbundling(String unbundling) {
            this.unbundling = unbundling;
        }

        public String getUnbundling() {
            return unbundling;
        }

        public void setUnbundling_side(String unbundling_side) {
            this.unbundling_side = unbundling_side;
        }

        public String getUnbundling_side() {
            return unbundling_side;
        }

        public void setUpdate_returned_status(String update_returned_status) {
            this.update_returned_status = update_returned_status;
        }

        public String getUpdate_returned_status() {
            return update_returned_status;
        }
    }
}
