package com.melsania.buy.youmaimai.model.javabean;

import java.util.ArrayList;

public class GetLogisticsDetailsBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String name;
        private String person;
        private String person_tel;
        private ArrayList<truckList> truckList;

        public String getName() {
            return name;
        }

        public String getPerson() {
            return person;
        }

        public String getPerson_tel() {
            return person_tel;
        }

        public ArrayList<truckList> getTruckList() {
            return truckList;
        }
    }

    public static class truckList {

        private String id;
        private String tel;
        private String truckNo;

        public String getId() {
            return id;
        }

        public String getTel() {
            return tel;
        }

        public String getTruckNo() {
            return truckNo;
        }
    }
}
