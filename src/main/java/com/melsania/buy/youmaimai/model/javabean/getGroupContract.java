package com.melsania.buy.youmaimai.model.javabean;

public class getGroupContract {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String is_avatar;
        private String is_close_chat;
        private String is_invisible;
        private String is_look_order;
        private String is_look_order_price;
        private String is_look_receive;
        private String is_look_repayment;

        public String getIs_avatar() {
            return is_avatar;
        }

        public String getIs_close_chat() {
            return is_close_chat;
        }

        public String getIs_invisible() {
            return is_invisible;
        }

        public String getIs_look_order() {
            return is_look_order;
        }

        public String getIs_look_order_price() {
            return is_look_order_price;
        }

        public String getIs_look_receive() {
            return is_look_receive;
        }

        public String getIs_look_repayment() {
            return is_look_repayment;
        }
    }
}
