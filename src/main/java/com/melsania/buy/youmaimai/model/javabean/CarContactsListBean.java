package com.melsania.buy.youmaimai.model.javabean;

import java.util.ArrayList;

public class CarContactsListBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private ArrayList<data> datas;

        public ArrayList<data> getDatas() {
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
