package com.melsania.buy.youmaimai.ui.usercenter.info.salefrag;

import java.io.Serializable;
import java.util.List;

public class HotContactBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String customer_type_name;
        private String id;
        private String mobile;
        private String telphone;
        private String user_name;

        public String getCustomer_type_name() {
            return customer_type_name;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
