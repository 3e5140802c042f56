/*
 * Models a response whose body holds two settings groups: owner_info with four values, and
 * relation_info with display and print values plus four repayment fields. Every setting is a
 * string, so callers compare text codes rather than numbers, and a missing key leaves its field
 * null. Reading a value takes getBody(), then getOwner_info() or getRelation_info(), then the
 * getter, with a null check at each step because nothing is set until a setter runs. Unlike
 * OrderShareGroupBean, none of these classes implements Serializable.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class OwnerOtherInfoBean {


    /**
     * head : {"status":1,"msg":"操作成功"}
     * body : {"owner_info":{"is_receivable":"2","is_bill_phone":"2","bill_phone_show":"1","bill_total_fee":"1"},"relation_info":{"show_paycode":"2","model_linefeed":"1","orderNum":"1","printDeTop":"二维码内容","saleOrderBuyTel":"1","spec_show":"2","language_show":"2","applets_show":"2","font_settings":"2","stock_show":"2"}}
     */
    private HeadBean head;
    /**
     * Null until setBody runs, which makes every nested read fail on a bean whose body was never
     * filled.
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
     * Static nested holder for the two groups; either one can be null independently of the other.
     */
    public static class BodyBean {
        /**
         * owner_info : {"is_receivable":"2","is_bill_phone":"2","bill_phone_show":"1","bill_total_fee":"1"}
         * relation_info : {"show_paycode":"2","model_linefeed":"1","orderNum":"1","printDeTop":"二维码内容","saleOrderBuyTel":"1","spec_show":"2","language_show":"2","applets_show":"2","font_settings":"2","stock_show":"2"}
         */

        private Owner_info owner_info;
        private Relation_info relation_info;

        public void setOwner_info(Owner_info owner_info) {
            this.owner_info = owner_info;
        }

        public Owner_info getOwner_info() {
            return owner_info;
        }

        public void setRelation_info(Relation_info relation_info) {
            this.relation_info = relation_info;
        }

        public Relation_info getRelation_info() {
            return relation_info;
        }

    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing
     * OwnerOtherInfoBean and must be created as outer.new Owner_info() from outside.
     */
    public class Owner_info {
        /**
         * All four are string codes; comparing them as "1".equals(is_receivable) keeps a null
         * value from throwing, and gives false when it is null.
         */
        private String is_receivable;
        private String is_bill_phone;
        private String bill_phone_show;
        private String bill_total_fee;

        public void setBill_total_fee(String bill_total_fee) {
            this.bill_total_fee = bill_total_fee;
        }

        public String getBill_total_fee() {
            return bill_total_fee;
        }

        public void setIs_receivable(String is_receivable) {
            this.is_receivable = is_receivable;
        }

        public String getIs_receivable() {
            return is_receivable;
        }

        public void setIs_bill_phone(String is_bill_phone) {
            this.is_bill_phone = is_bill_phone;
        }

        public String getIs_bill_phone() {
            return is_bill_phone;
        }

        public void setBill_phone_show(String bill_phone_show) {
            this.bill_phone_show = bill_phone_show;
        }

        public String getBill_phone_show() {
            return bill_phone_show;
        }

    }

    /**
     * Also a non-static inner class, built as outer.new Relation_info() from outside, unlike the
     * static BodyBean.
     */
    public class Relation_info {
        private String show_paycode;
        private String model_linefeed;
        private String orderNum;
        /**
         * Unlike its neighbours, which hold short codes in the sample, this one holds free text.
         */
        private String printDeTop;
        private String saleOrderBuyTel;
        private String spec_show;
        private String language_show;
        private String applets_show;
        private String font_settings;
        private String stock_show;
        /**
         * The four repayment fields are missing from the sample, so they stay null unless the
         * response sends them.
         */
        private String repayment_name;
        private String repayment_id;
        /**
         * Held as a plain string like the rest; the bean does no parsing or checking of it.
         */
        private String repayment_img;
        private String repayment_type;


        public String getRepayment_name() {
            return repayment_name;
        }

        public void setRepayment_name(String repayment_name) {
            this.repayment_name = repayment_name;
        }

        public String getRepayment_id() {
            return repayment_id;
        }

        public void setRepayment_id(String repayment_id) {
            this.repayment_id = repayment_id;
        }

        public String getRepayment_img() {
            return repayment_img;
        }

        public void setRepayment_img(String repayment_img) {
            this.repayment_img = repayment_img;
        }

        public String getRepayment_type() {
            return repayment_type;
        }

        public void setRepayment_type(String repayment_type) {
            this.repayment_type = repayment_type;
        }

        /**
         * Setters and getters store and return values as they are, with no defaults, so an unset
         * flag reads back as null rather than a fallback code.
         */
        public void setStock_show(String stock_show) {
            this.stock_show = stock_show;
        }

        public String getStock_show() {
            return stock_show;
        }

        public void setFont_settings(String font_settings) {
            this.font_settings = font_settings;
        }

        public String getFont_settings() {
            return font_settings;
        }

        public void setApplets_show(String applets_show) {
            this.applets_show = applets_show;
        }

        public String getApplets_show() {
            return applets_show;
        }

        public void setLanguage_show(String language_show) {
            this.language_show = language_show;
        }

        public String getLanguage_show() {
            return language_show;
        }

        public void setSaleOrderBuyTel(String saleOrderBuyTel) {
            this.saleOrderBuyTel = saleOrderBuyTel;
        }

        public String getSaleOrderBuyTel() {
            return saleOrderBuyTel;
        }

        public void setPrintDeTop(String printDeTop) {
            this.printDeTop = printDeTop;
        }

        public String getPrintDeTop() {
            return printDeTop;
        }

        public void setSpec_show(String spec_show) {
            this.spec_show = spec_show;
        }

        public String getSpec_show() {
            return spec_show;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setModel_linefeed(String model_linefeed) {
            this.model_linefeed = model_linefeed;
        }

        public String getModel_linefeed() {
            return model_linefeed;
        }

        public void setShow_paycode(String show_paycode) {
            this.show_paycode = show_paycode;
        }

        public String getShow_paycode() {
            return show_paycode;
        }
    }
}
