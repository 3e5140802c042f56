package com.melsania.buy.youmaimai.ui.register.bean;

import java.io.Serializable;
import java.util.List;

public class StationBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String id;
        private String mark;
        private String station_name;

        public String getId() {
            return id;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getStation_name() {
            return station_name;
        }
    }
}
