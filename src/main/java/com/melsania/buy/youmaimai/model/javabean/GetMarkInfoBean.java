package com.melsania.buy.youmaimai.model.javabean;

public class GetMarkInfoBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String default_remarks;
        private String is_commission;

        public String getDefault_remarks() {
            return default_remarks;
        }

        public String getIs_commission() {
            return is_commission;
        }
    }
}
