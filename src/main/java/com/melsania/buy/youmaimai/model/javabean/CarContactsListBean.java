package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class CarContactsListBean {

    private CarContactsListBean.BodyBean body;

    public CarContactsListBean.BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private List<CarContactsListBean.BodyBean.data> datas;

        public List<CarContactsListBean.BodyBean.data> getDatas() {
            return datas;
        }

        public static class data {

            private String id;
            private String person;
            private String person_station;
            private String person_tel;

            public String getId() {
                return id;
            }

            public String getPerson() {
                return person;
            }

            public String getPerson_station() {
                return person_station;
            }

            public String getPerson_tel() {
                return person_tel;
            }
        }
    }
}
