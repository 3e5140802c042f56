package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class AliWxListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String account_bank;
            private String account_code;
            private String account_key;
            private String account_name;
            private String account_num;
            private int bank_flag;
            private String id;
            private String repayment_img;
            private String the_bank;
            private String type;

            public String getAccount_bank() {
                return account_bank;
            }

            public String getAccount_code() {
                return account_code;
            }

            public void setAccount_code(String account_code) {
                this.account_code = account_code;
            }

            public String getAccount_key() {
                return account_key;
            }

            public void setAccount_key(String account_key) {
                this.account_key = account_key;
            }

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public String getAccount_num() {
                return account_num;
            }

            public void setAccount_num(String account_num) {
                this.account_num = account_num;
            }

            public int getBank_flag() {
                return bank_flag;
            }

            public void setBank_flag(int bank_flag) {
                this.bank_flag = bank_flag;
            }

            public String getId() {
                return id;
            }

            public String getRepayment_img() {
                return repayment_img;
            }

            public void setRepayment_img(String repayment_img) {
                this.repayment_img = repayment_img;
            }

            public String getThe_bank() {
                return the_bank;
            }

            public String getType() {
                return type;
            }
        }
    }
}
