package com.melsania.buy.youmaimai.ui.usercenter.StaffAdmin;

import java.io.Serializable;
import java.util.List;

public class BelongCustomerListBean implements Serializable {
    private List<Datas> datas;

    public List<Datas> getDatas() {
        return datas;
    }

    public static class Datas implements Serializable {
        private String address;
        private boolean click;
        private String restaurant_id;
        private String telphone;
        private String user_id;
        private String user_name;

        public String getAddress() {
            return address;
        }

        public boolean isClick() {
            return click;
        }

        public String getRestaurant_id() {
            return restaurant_id;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
