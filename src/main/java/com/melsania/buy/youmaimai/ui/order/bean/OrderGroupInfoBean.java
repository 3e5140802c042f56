package com.melsania.buy.youmaimai.ui.order.bean;

import java.io.Serializable;
import java.util.List;

public class OrderGroupInfoBean implements Serializable {
    private String id;
    private List<PersonInfoBean> person_info;
    private String self_supplier_name;
    private String side_name;
    private String side_type;

    public String getId() {
        return id;
    }

    public List<PersonInfoBean> getPerson_info() {
        return person_info;
    }

    public String getSelf_supplier_name() {
        return self_supplier_name;
    }

    public String getSide_name() {
        return side_name;
    }

    public String getSide_type() {
        return side_type;
    }

    public static class PersonInfoBean implements Serializable {
        private String head_url;
        private String id;
        private String merchant_name;
        private String owner_name;
        private String person_name;
        private String power;
        private String side;
        private String station;
        private String station_name;
        private String telphone;
        private String version;

        public String getHead_url() {
            return head_url;
        }

        public String getId() {
            return id;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getPerson_name() {
            return person_name;
        }

        public String getPower() {
            return power;
        }

        public String getSide() {
            return side;
        }

        public String getStation() {
            return station;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getVersion() {
            return version;
        }
    }
}
