/*
 * Holds a parsed receivable log response: a head plus a body whose datas list gives one group per
 * account label. Each group carries the label, its total as text and the AccountType entries shown
 * in the nested list. ReceivableLogAdapter reads the label and total directly and copies the
 * entries into its per-label working lists.
 */
package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.util.List;

public class ReceivableLogBean {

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
         * Passed straight to ReceivableLogAdapter as its rows; if this is null the adapter shows
         * zero rows.
         */
        private List<Datas> datas;

        public void setDatas(List<Datas> datas) {
            this.datas = datas;
        }

        public List<Datas> getDatas() {
            return datas;
        }
    }

    public static class Datas {

        /**
         * Compared by exact string equality in the adapter to decide which working list receives
         * this group's entries.
         */
        private String account_type;
        /**
         * Kept as text; the adapter prints it after a ¥ sign with no parsing or formatting.
         */
        private String act_price;
        /**
         * Distinct from account_type: this is the list of entries, not the label. It must be
         * non-null for any of the five recognised labels, because the adapter calls addAll on it.
         */
        private List<AccountType> accountType;

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        public String getAct_price() {
            return act_price;
        }

        public void setAccountType(List<AccountType> accountType) {
            this.accountType = accountType;
        }

        public List<AccountType> getAccountType() {
            return accountType;
        }
    }

    /**
     * Declared as an inner, non-static class, so creating one in code needs an enclosing
     * ReceivableLogBean instance.
     */
    public class AccountType {

        /**
         * Every field is a string, ids and amounts included; no conversion happens in this class.
         */
        private String account_bank;
        private String account_id;
        private String account_code;
        private String account_name;
        private String act_price;
        private String the_bank;
        private String account_num;

        public String getAccount_num() {
            return account_num;
        }

        public void setAccount_num(String account_num) {
            this.account_num = account_num;
        }

        public void setAccount_bank(String account_bank) {
            this.account_bank = account_bank;
        }

        public String getAccount_bank() {
            return account_bank;
        }

        public String getThe_bank() {
            return the_bank;
        }

        public void setThe_bank(String the_bank) {
            this.the_bank = the_bank;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public void setAccount_code(String account_code) {
            this.account_code = account_code;
        }

        public String getAccount_code() {
            return account_code;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        public String getAct_price() {
            return act_price;
        }

    }
}
