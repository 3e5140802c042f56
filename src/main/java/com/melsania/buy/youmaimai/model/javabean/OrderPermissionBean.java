package com.melsania.buy.youmaimai.model.javabean;

public class OrderPermissionBean {

    public static class ResultBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
