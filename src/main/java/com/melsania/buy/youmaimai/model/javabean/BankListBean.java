package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

public class BankListBean {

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

        public static class DatasBean implements Serializable {

            private String account_bank;
            private String account_name;
            private String account_num;
            private int bank_flag;
            private String id;
            private String is_default;
            private String the_bank;

            public String getAccount_bank() {
                return account_bank;
            }

            public void setAccount_bank(String account_bank) {
                this.account_bank = account_bank;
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

            public String getIs_default() {
                return is_default;
            }

            public String getThe_bank() {
                return the_bank;
            }

            public void setThe_bank(String the_bank) {
                this.the_bank = the_bank;
            }
        }
    }
}
