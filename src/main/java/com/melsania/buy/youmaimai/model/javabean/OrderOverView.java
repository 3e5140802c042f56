package com.melsania.buy.youmaimai.model.javabean;

public class OrderOverView {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String half_no_rece_price;
        private String half_rece_num;
        private String half_rece_price;
        private String if_behalf;
        private String list_num;
        private String moneyCount;
        private String no_posting_moneyCount;
        private String no_posting_num;
        private String no_rece_num;
        private String no_rece_price;
        private String print_all_num;
        private String rece_num;
        private String rece_price;

        public String getHalf_no_rece_price() {
            return half_no_rece_price;
        }

        public String getHalf_rece_num() {
            return half_rece_num;
        }

        public String getHalf_rece_price() {
            return half_rece_price;
        }

        public String getIf_behalf() {
            return if_behalf;
        }

        public String getList_num() {
            return list_num;
        }

        public String getMoneyCount() {
            return moneyCount;
        }

        public String getNo_posting_moneyCount() {
            return no_posting_moneyCount;
        }

        public String getNo_posting_num() {
            return no_posting_num;
        }

        public String getNo_rece_num() {
            return no_rece_num;
        }

        public String getNo_rece_price() {
            return no_rece_price;
        }

        public String getPrint_all_num() {
            return print_all_num;
        }

        public String getRece_num() {
            return rece_num;
        }

        public String getRece_price() {
            return rece_price;
        }
    }
}
