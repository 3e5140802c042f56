package com.melsania.buy.youmaimai.chat.systemsettings;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class PersonInfoByCheckBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private BodyBean.DataBean data;

        public BodyBean.DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private String buyer_is_customer;
            private String is_customer_order;
            private List<Type_info> type_info;

            public String getBuyer_is_customer() {
                return buyer_is_customer;
            }

            public String getIs_customer_order() {
                return is_customer_order;
            }

            public List<Type_info> getType_info() {
                return type_info;
            }
        }
    }

    public static class Type_info implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
