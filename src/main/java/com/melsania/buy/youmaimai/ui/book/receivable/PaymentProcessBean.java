/*
 * Holds a payment-process response: a shared HeadBean header and a body with two integer totals
 * and the list of payment entries. PaymentProcessAdapter renders the entries, reading type,
 * type_name, account_code, act_pay, the_bank, account_name and account_num. All entry fields are
 * strings, so amounts reach the screen as text with no conversion.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.util.List;

public class PaymentProcessBean {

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
         * Both totals are ints, unlike the per-entry act_pay, which is a String.
         */
        private int account_act_price;
        private int act_price;
        private List<Datas> list;

        public void setAccount_act_price(int account_act_price) {
            this.account_act_price = account_act_price;
        }

        public int getAccount_act_price() {
            return account_act_price;
        }

        public void setAct_price(int act_price) {
            this.act_price = act_price;
        }

        public int getAct_price() {
            return act_price;
        }

        /**
         * The accessors are named Datas while the field is named list. A mapper that matches field
         * names and one that matches accessor names will see different keys.
         */
        public void setDatas(List<Datas> datas) {
            this.list = datas;
        }

        public List<Datas> getDatas() {
            return list;
        }

    }

    public static class Datas {
        private String type_name;
        /**
         * Shown as the paid amount on each row, exactly as received.
         */
        private String act_pay;
        /**
         * The adapter only checks this against "1", which selects the bank layout. Every other
         * value, null included, uses the plain layout.
         */
        private String type;
        private String account_code;
        private String the_bank;
        private String account_name; //银行用户名
        private String account_num; //银行账号



        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_name() {
            return type_name;
        }

        public void setAct_pay(String act_pay) {
            this.act_pay = act_pay;
        }

        public String getAct_pay() {
            return act_pay;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setAccount_code(String account_code) {
            this.account_code = account_code;
        }

        public String getAccount_code() {
            return account_code;
        }

        public void setThe_bank(String the_bank) {
            this.the_bank = the_bank;
        }

        public String getThe_bank() {
            return the_bank;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_num(String account_num) {
            this.account_num = account_num;
        }

        public String getAccount_num() {
            return account_num;
        }
    }
}
