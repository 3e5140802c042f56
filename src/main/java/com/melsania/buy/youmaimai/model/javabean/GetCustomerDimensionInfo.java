package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

public class GetCustomerDimensionInfo {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String name;
        private List<TypeBean> type;

        public String getName() {
            return name;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public static class TypeBean {

            private String admin;
            private List<CustomerBean> customer;
            private List<SubuserBean> subuser;
            private String type_id;
            private String type_name;

            public String getAdmin() {
                return admin;
            }

            public List<CustomerBean> getCustomer() {
                return customer;
            }

            public List<SubuserBean> getSubuser() {
                return subuser;
            }

            public String getType_id() {
                return type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public static class CustomerBean implements Serializable {

                private String customer_id;

                public String getCustomer_id() {
                    return customer_id;
                }
            }

            public static class SubuserBean implements Serializable {

                private String subuser_id;

                public String getSubuser_id() {
                    return subuser_id;
                }
            }
        }
    }
}
