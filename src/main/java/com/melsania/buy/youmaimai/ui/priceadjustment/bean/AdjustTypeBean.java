package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.io.Serializable;
import java.util.List;

public class AdjustTypeBean implements Serializable {
    private List<DatasBean> datas;
    private String is_open_class;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getIs_open_class() {
        return is_open_class;
    }

    public static class DatasBean implements Serializable {
        private String is_no_customer;
        private String state;
        private String type_id;
        private String type_name;

        public String getIs_no_customer() {
            return is_no_customer;
        }

        public String getState() {
            return state;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }
    }
}
