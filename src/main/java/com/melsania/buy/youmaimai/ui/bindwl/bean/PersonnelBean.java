package com.melsania.buy.youmaimai.ui.bindwl.bean;

import java.io.Serializable;
import java.util.List;

public class PersonnelBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String head_url;
        private String id;
        private int isSelect;
        private String name;
        private String station;
        private String station_name;
        private int unClick;

        public String getHead_url() {
            return head_url;
        }

        public String getId() {
            return id;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getName() {
            return name;
        }

        public String getStation() {
            return station;
        }

        public String getStation_name() {
            return station_name;
        }

        public int getUnClick() {
            return unClick;
        }

        public void setUnClick(int unClick) {
            this.unClick = unClick;
        }
    }
}
