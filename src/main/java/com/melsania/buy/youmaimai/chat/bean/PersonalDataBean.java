package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class PersonalDataBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String addr;
        private String card;
        private String companyName;
        private String head_url;
        private String imperson_id;
        private String imperson_name;
        private String name;
        private String power;
        private String station_name;
        private String telphone;
        private String work_sign;

        public String getAddr() {
            return addr;
        }

        public String getCard() {
            return card;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public String getImperson_name() {
            return imperson_name;
        }

        public String getName() {
            return name;
        }

        public String getPower() {
            return power;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getWork_sign() {
            return work_sign;
        }
    }
}
