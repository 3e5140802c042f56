package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class CustomerListBeans {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String mark;
            private String restaurant_id;
            private String restaurant_name;
            private String restaurant_shortname;
            private String telphone;

            public String getMark() {
                return mark;
            }

            public String getRestaurant_id() {
                return restaurant_id;
            }

            public String getRestaurant_name() {
                return restaurant_name;
            }

            public String getRestaurant_shortname() {
                return restaurant_shortname;
            }

            public String getTelphone() {
                return telphone;
            }
        }
    }

    public static class HeadBean extends com.melsania.buy.youmaimai.model.javabean.HeadBean {
    }
}
