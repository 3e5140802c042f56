package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class PersonalInfoByIdBean implements Serializable {
    private List<BodyBean> body;
    private HeadBean head;

    public List<BodyBean> getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String head_url;
        private String id;
        private String imperson_id;
        private String imperson_name;
        private String merchant_name;
        private String owner_head_url;
        private String owner_id;
        private String owner_name;
        private String owner_pversion;
        private String person_name;
        private String power;
        private String pversion;
        private String side;
        private String station;
        private String station_name;
        private String work_sign;

        public String getHead_url() {
            return head_url;
        }

        public String getId() {
            return id;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public String getImperson_name() {
            return imperson_name;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public String getOwner_head_url() {
            return owner_head_url;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getOwner_pversion() {
            return owner_pversion;
        }

        public String getPerson_name() {
            return person_name;
        }

        public String getPower() {
            return power;
        }

        public String getPversion() {
            return pversion;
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

        public String getWork_sign() {
            return work_sign;
        }
    }
}
