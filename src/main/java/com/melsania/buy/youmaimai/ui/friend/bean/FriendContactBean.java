package com.melsania.buy.youmaimai.ui.friend.bean;

import java.io.Serializable;
import java.util.List;

public class FriendContactBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String address;
        private String telphone;
        private String user_name;

        public String getAddress() {
            return address;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
