package com.melsania.buy.youmaimai.ui.usercenter.commission;

import java.io.Serializable;
import java.util.List;

public class CommissionBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String head_url;
        private String name;
        private String sharing_money;
        private String station_name;
        private String user_id;

        public String getHead_url() {
            return head_url;
        }

        public String getName() {
            return name;
        }

        public String getSharing_money() {
            return sharing_money;
        }

        public String getStation_name() {
            return station_name;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
