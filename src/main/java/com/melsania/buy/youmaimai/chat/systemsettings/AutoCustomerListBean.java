package com.melsania.buy.youmaimai.chat.systemsettings;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class AutoCustomerListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String count;
        private List<Data> data;

        public String getCount() {
            return count;
        }

        public List<Data> getData() {
            return data;
        }
    }

    public static class Data implements Serializable {
        private String buyer_id;
        private String phone;
        private String supplier_id;
        private String supplier_name;
        private String time;

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getPhone() {
            return phone;
        }

        public String getSupplier_id() {
            return supplier_id;
        }

        public String getSupplier_name() {
            return supplier_name;
        }

        public String getTime() {
            return time;
        }
    }
}
