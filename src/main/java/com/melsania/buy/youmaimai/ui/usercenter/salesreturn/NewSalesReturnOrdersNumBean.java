/*
 * Pairs a HeadBean with a Body of four string fields, each reachable through a getter and setter;
 * no values are checked or converted. All four Body values stay as text, so any caller that needs
 * a number must parse them itself.
 */
package com.melsania.buy.youmaimai.ui.usercenter.salesreturn;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class NewSalesReturnOrdersNumBean  {

    private HeadBean head;
    private Body body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }


    /**
     * Declared static, so a Body can be created and filled without an enclosing bean instance.
     */
    public static class Body {
        private String list_num;
        private String allocation;
        private String lose;
        private String receive;

        public String getList_num() {
            return list_num;
        }

        public void setList_num(String list_num) {
            this.list_num = list_num;
        }

        public String getAllocation() {
            return allocation;
        }

        public void setAllocation(String allocation) {
            this.allocation = allocation;
        }

        public String getLose() {
            return lose;
        }

        public void setLose(String lose) {
            this.lose = lose;
        }

        public String getReceive() {
            return receive;
        }

        public void setReceive(String receive) {
            this.receive = receive;
        }
    }
}
