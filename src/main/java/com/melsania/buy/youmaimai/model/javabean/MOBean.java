package com.melsania.buy.youmaimai.model.javabean;

public class MOBean {

    public static class BodyBean {

        private String cph;
        private String cx;
        private String yh;

        public BodyBean(String cph, String cx, String yh) {
            this.cph = cph;
            this.cx = cx;
            this.yh = yh;
        }

        public String getCph() {
            return cph;
        }

        public String getCx() {
            return cx;
        }

        public String getYh() {
            return yh;
        }

        @Override
        public String toString() {
            return cph + " " + cx + " " + yh;
        }
    }
}
