package com.melsania.buy.youmaimai.model.javabean;

public class MOBean {

    public static class BodyBean {

        private String cph;
        private String cx;
        private String yh;

        public String getCph() {
            return cph;
        }

        public String getCx() {
            return cx;
        }

        public String getYh() {
            return yh;
        }
    }
}
