package com.melsania.buy.youmaimai.ui.bindwl.bean;

import java.io.Serializable;
import java.util.List;

public class WorkerUserBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String head_url;
        private String id;
        private String imperson_id;
        private int is_select;
        private String name;
        private String station_name;
        private String telphone;

        public String getHead_url() {
            return head_url;
        }

        public String getId() {
            return id;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public int getIs_select() {
            return is_select;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }

        public String getName() {
            return name;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getTelphone() {
            return telphone;
        }
    }
}
