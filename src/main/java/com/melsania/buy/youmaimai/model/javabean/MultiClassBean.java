package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

public class MultiClassBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {

            private String customer_id;
            private String head_url;
            private List<TypeListBean> type_list;
            private String user_name;

            public String getCustomer_id() {
                return customer_id;
            }

            public String getHead_url() {
                return head_url;
            }

            public List<TypeListBean> getType_list() {
                return type_list;
            }

            public String getUser_name() {
                return user_name;
            }

            public static class TypeListBean implements Serializable {

                private String type_id;
                private String type_name;

                public String getType_id() {
                    return type_id;
                }

                public String getType_name() {
                    return type_name;
                }
            }
        }
    }
}
