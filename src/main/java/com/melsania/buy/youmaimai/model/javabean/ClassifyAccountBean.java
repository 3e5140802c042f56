package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;

public class ClassifyAccountBean {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {

        private String alipay_count;
        private AlipayInfoBean alipay_info;
        private String bank_count;
        private BankInfoBean bank_info;
        private String weixinpay_count;
        private WeixinpayInfoBean weixinpay_info;

        public String getAlipay_count() {
            return alipay_count;
        }

        public AlipayInfoBean getAlipay_info() {
            return alipay_info;
        }

        public String getBank_count() {
            return bank_count;
        }

        public BankInfoBean getBank_info() {
            return bank_info;
        }

        public String getWeixinpay_count() {
            return weixinpay_count;
        }

        public WeixinpayInfoBean getWeixinpay_info() {
            return weixinpay_info;
        }

        public static class AlipayInfoBean implements Serializable {

            private String repayment_img;

            public String getRepayment_img() {
                return repayment_img;
            }
        }

        public static class BankInfoBean implements Serializable {

            private String account_img;
            private String account_name;

            public String getAccount_img() {
                return account_img;
            }

            public String getAccount_name() {
                return account_name;
            }
        }

        public static class WeixinpayInfoBean implements Serializable {

            private String repayment_img;

            public String getRepayment_img() {
                return repayment_img;
            }
        }
    }
}
