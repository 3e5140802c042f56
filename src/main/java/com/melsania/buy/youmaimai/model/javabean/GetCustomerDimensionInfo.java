package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetCustomerDimensionInfo {

    private GetCustomerDimensionInfo.BodyBean body;
    private HeadBean head;

    public GetCustomerDimensionInfo.BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String name;
        private List<GetCustomerDimensionInfo.BodyBean.TypeBean> type;

        public String getName() {
            return name;
        }

        public List<GetCustomerDimensionInfo.BodyBean.TypeBean> getType() {
            return type;
        }

        public static class TypeBean {

            private String admin;
            private List<GetCustomerDimensionInfo.BodyBean.TypeBean.CustomerBean> customer;
            private List<GetCustomerDimensionInfo.BodyBean.TypeBean.SubuserBean> subuser;
            private String type_id;
            private String type_name;

            public String getAdmin() {
                return admin;
            }

            public List<GetCustomerDimensionInfo.BodyBean.TypeBean.CustomerBean> getCustomer() {
                return customer;
            }

            public List<GetCustomerDimensionInfo.BodyBean.TypeBean.SubuserBean> getSubuser() {
                return subuser;
            }

            public String getType_id() {
                return type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public static class CustomerBean {

                private String customer_id;

                public String getCustomer_id() {
                    return customer_id;
                }
            }

            public static class SubuserBean {

                private String subuser_id;

                public String getSubuser_id() {
                    return subuser_id;
                }
            }
        }
    }
}
