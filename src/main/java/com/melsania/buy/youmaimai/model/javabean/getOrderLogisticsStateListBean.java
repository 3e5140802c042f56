package com.melsania.buy.youmaimai.model.javabean;

import java.util.ArrayList;

public class getOrderLogisticsStateListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String effective_volume;
        private String person_name;
        private String person_tel;
        private ArrayList<datas> stateList;
        private String truckNo;
        private String truck_length;

        public String getEffective_volume() {
            return effective_volume;
        }

        public String getPerson_name() {
            return person_name;
        }

        public String getPerson_tel() {
            return person_tel;
        }

        public ArrayList<datas> getStateList() {
            return stateList;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getTruck_length() {
            return truck_length;
        }

        public static class datas {

            private String adress;
            private String logistics_state_name;
            private String update_time;

            public String getAdress() {
                return adress;
            }

            public String getLogistics_state_name() {
                return logistics_state_name;
            }

            public String getUpdate_time() {
                return update_time;
            }
        }
    }
}
