package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class CustomerListBeans {

    private CustomerListBeans.BodyBean body;

    public CustomerListBeans.BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<CustomerListBeans.BodyBean.DatasBean> datas;

        public List<CustomerListBeans.BodyBean.DatasBean> getDatas() {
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

    public static class HeadBean {

        private String code;

        public String getCode() {
            return code;
        }
    }
}
