package com.melsania.buy.youmaimai.ui.quickbuy.orderreceive;

import java.io.Serializable;
import java.util.List;

public class AllPersonBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String head_url;
        private String id;
        private int isSelect;
        private String is_customer_order;
        private String name;
        private String station;
        private String station_name;
        private String tel;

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

        public String getIs_customer_order() {
            return is_customer_order;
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

        public String getTel() {
            return tel;
        }
    }
}
