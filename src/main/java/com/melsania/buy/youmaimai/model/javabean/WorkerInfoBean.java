package com.melsania.buy.youmaimai.model.javabean;

public class WorkerInfoBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String imei_1;
        private String is_bind;
        private String name;
        private String standby_tel;
        private String station;
        private String station_name;
        private String tel_type;

        public String getImei_1() {
            return imei_1;
        }

        public String getIs_bind() {
            return is_bind;
        }

        public String getName() {
            return name;
        }

        public String getStandby_tel() {
            return standby_tel;
        }

        public String getStation() {
            return station;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getTel_type() {
            return tel_type;
        }
    }
}
