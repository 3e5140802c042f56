/*
 * Plain data holder for a money summary: a head object, a body that wraps one Datas record, and a
 * separate sum_price string. Each accessor only stores or returns the reference, with no checks,
 * so any value left unset stays null.
 */
package com.melsania.buy.youmaimai.ui.usercenter.collection;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class TodayMoneyBean {
    private BodyBean body;
    private HeadBean head;
    /**
     * Package-private rather than private, so code in the same package can read it without the
     * getter.
     */
    String sum_price;

    public String getSum_price() {
        return sum_price;
    }

    public void setSum_price(String sum_price) {
        this.sum_price = sum_price;
    }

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

        private Datas datas;

        public void setDatas(Datas datas) {
            this.datas = datas;
        }

        public Datas getDatas() {
            return datas;
        }

    }

    /**
     * Declared beside BodyBean, not inside it. Its amounts and counts are strings, so callers must
     * parse them before doing arithmetic.
     */
    public static class Datas {
        private String act_price;

        public String getSupNum() {
            return supNum;
        }

        public void setSupNum(String supNum) {
            this.supNum = supNum;
        }

        public String getBuyerNum() {
            return buyerNum;
        }

        public void setBuyerNum(String buyerNum) {
            this.buyerNum = buyerNum;
        }

        private String buyerNum;

        public String getAct_price() {
            return act_price;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        private String supNum;


    }

}
