package com.melsania.buy.youmaimai.model.javabean;

public class GetCustomerTypeBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String cus_credit;
        private String is_customer;
        private String may_de;
        private String sup_credit;
        private int test_open_account;

        public String getCus_credit() {
            return cus_credit;
        }

        public String getIs_customer() {
            return is_customer;
        }

        public String getMay_de() {
            return may_de;
        }

        public String getSup_credit() {
            return sup_credit;
        }

        public int getTest_open_account() {
            return test_open_account;
        }
    }
}
