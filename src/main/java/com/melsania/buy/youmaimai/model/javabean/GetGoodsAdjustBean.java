package com.melsania.buy.youmaimai.model.javabean;

public class GetGoodsAdjustBean {

    public static class BodyBean {

        private String add_time;
        private String adjust_date;
        private String adjust_money;
        private String adjust_type;
        private String id;
        private String name;

        public String getAdd_time() {
            return add_time;
        }

        public String getAdjust_date() {
            return adjust_date;
        }

        public String getAdjust_money() {
            return adjust_money;
        }

        public String getAdjust_type() {
            return adjust_type;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
