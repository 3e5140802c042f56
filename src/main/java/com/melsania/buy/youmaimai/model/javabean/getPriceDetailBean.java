package com.melsania.buy.youmaimai.model.javabean;

public class getPriceDetailBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String is_detail;
        private String pay_side;
        private String is_erp;
        private String is_plat_log;

        public String getIs_detail() {
            return is_detail;
        }

        public String getPay_side() {
            return pay_side;
        }

        public String getIs_erp() {
            return is_erp;
        }

        public String getIs_plat_log() {
            return is_plat_log;
        }
    }
}
