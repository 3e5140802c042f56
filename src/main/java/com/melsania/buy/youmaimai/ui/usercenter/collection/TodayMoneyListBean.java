/*
 * Data holder for a money breakdown: a sum_price total, one price string each for wx, ali, card
 * and cash, and four lists of per-account entries. All four lists share the WxacountBean element
 * type, so one row type carries account name, code, act_price and paystyle whichever list it is
 * in. Accessors only store and return references, so unset lists stay null and callers must guard
 * before iterating.
 */
package com.melsania.buy.youmaimai.ui.usercenter.collection;

import java.util.List;

public class TodayMoneyListBean {

    /**
     * All totals are kept as strings exactly as set; nothing here checks that sum_price equals the
     * four other prices added up.
     */
    private String sum_price;
    private String wx_price;
    private String ali_price;
    private String card_price;
    private String cash_price;
    /**
     * Paired with wx_price; the other three lists are declared further down, after their
     * accessors.
     */
    private List<WxacountBean> wxacount;

    /**
     * Returns the ali list typed with WxacountBean, the same element class the wx list uses.
     */
    public List<WxacountBean> getAlicount() {
        return alicount;
    }

    public void setAlicount(List<WxacountBean> alicount) {
        this.alicount = alicount;
    }

    public List<WxacountBean> getCardcount() {
        return cardcount;
    }

    public void setCardcount(List<WxacountBean> cardcount) {
        this.cardcount = cardcount;
    }

    public List<WxacountBean> getCashcount() {
        return cashcount;
    }

    public void setCashcount(List<WxacountBean> cashcount) {
        this.cashcount = cashcount;
    }

    private List<WxacountBean> alicount;
    private List<WxacountBean> cardcount;
    private List<WxacountBean> cashcount;

    public String getSum_price() {
        return sum_price;
    }

    public void setSum_price(String sum_price) {
        this.sum_price = sum_price;
    }

    public String getWx_price() {
        return wx_price;
    }

    public void setWx_price(String wx_price) {
        this.wx_price = wx_price;
    }

    public String getAli_price() {
        return ali_price;
    }

    public void setAli_price(String ali_price) {
        this.ali_price = ali_price;
    }

    public String getCard_price() {
        return card_price;
    }

    public void setCard_price(String card_price) {
        this.card_price = card_price;
    }

    public String getCash_price() {
        return cash_price;
    }

    public void setCash_price(String cash_price) {
        this.cash_price = cash_price;
    }

    public List<WxacountBean> getWxacount() {
        return wxacount;
    }

    public void setWxacount(List<WxacountBean> wxacount) {
        this.wxacount = wxacount;
    }

    /**
     * Entry type for all four lists; every field is a string, including act_price, which is not
     * parsed here.
     */
    public static class WxacountBean {

        private String account_name;
        private String account_code;
        private String act_price;
        private String paystyle;


        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_code() {
            return account_code;
        }

        public void setAccount_code(String account_code) {
            this.account_code = account_code;
        }

        public String getAct_price() {
            return act_price;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        public String getPaystyle() {
            return paystyle;
        }

        public void setPaystyle(String paystyle) {
            this.paystyle = paystyle;
        }
    }
}
