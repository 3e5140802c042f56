package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetLogisticsDetailsBean {

    private GetLogisticsDetailsBean.BodyBean body;

    public GetLogisticsDetailsBean.BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private String name;
        private String person;
        private String person_tel;
        private List<GetLogisticsDetailsBean.truckList> truckList;

        public String getName() {
            return name;
        }

        public String getPerson() {
            return person;
        }

        public String getPerson_tel() {
            return person_tel;
        }

        public List<GetLogisticsDetailsBean.truckList> getTruckList() {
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
