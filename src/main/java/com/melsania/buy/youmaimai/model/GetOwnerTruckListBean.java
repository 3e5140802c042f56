package com.melsania.buy.youmaimai.model;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import java.util.List;

public class GetOwnerTruckListBean {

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

        public static class DatasBean {

            private String car_length;
            private String effective_volume;
            private String id;
            private int logistics_state;
            private String person;
            private String person_id;
            private String person_name;
            private String person_tel;
            private String tel;
            private String truckNo;
            private boolean ischeck;

            public String getCar_length() {
                return car_length;
            }

            public String getEffective_volume() {
                return effective_volume;
            }

            public String getId() {
                return id;
            }

            public int getLogistics_state() {
                return logistics_state;
            }

            public void setLogistics_state(int logistics_state) {
                this.logistics_state = logistics_state;
            }

            public String getPerson() {
                return person;
            }

            public String getPerson_id() {
                return person_id;
            }

            public String getPerson_name() {
                return person_name;
            }

            public String getPerson_tel() {
                return person_tel;
            }

            public String getTel() {
                return tel;
            }

            public String getTruckNo() {
                return truckNo;
            }

            public boolean isIscheck() {
                return ischeck;
            }

            public void setIscheck(boolean ischeck) {
                this.ischeck = ischeck;
            }
        }
    }
}
