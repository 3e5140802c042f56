/*
 * Models a response whose body holds three int flags and a string inviter_id.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class PointsIsOpenBean {


    /**
     * head : {"status":1,"msg":"操作成功"}
     * body : {"is_open":0,"if_show":1,"is_send":0,"inviter_id":null}
     */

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

    public static class BodyBean {
        /**
         * is_open : 0
         * if_show : 1
         * is_send : 0
         * inviter_id : null
         */
        private int is_open;
        private int if_show;
        private int is_send;
        /**
         * A String rather than an int so it can be null, as in the sample above.
         */
        private String inviter_id;

        public String getInviter_id() {
            return inviter_id;
        }

        public void setInviter_id(String inviter_id) {
            this.inviter_id = inviter_id;
        }

        /**
         * Each getter returns the stored int directly; there is no mapping from codes to booleans,
         * so callers test values such as 1 themselves.
         */
        public int getIs_send() {
            return is_send;
        }

        public void setIs_send(int is_send) {
            this.is_send = is_send;
        }

        public int getIf_show() {
            return if_show;
        }

        public void setIf_show(int if_show) {
            this.if_show = if_show;
        }

        public int getIs_open() {
            return is_open;
        }

        public void setIs_open(int is_open) {
            this.is_open = is_open;
        }
    }
}
