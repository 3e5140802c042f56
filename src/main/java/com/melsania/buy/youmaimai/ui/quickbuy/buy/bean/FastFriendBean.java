package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

import java.io.Serializable;
import java.util.List;

public class FastFriendBean implements Serializable {
    private List<OftenSupBean> oftenSup;
    private List<SupBean> sup;

    public List<OftenSupBean> getOftenSup() {
        return oftenSup;
    }

    public List<SupBean> getSup() {
        return sup;
    }

    public static class OftenSupBean implements Serializable {
        private String friend_id;
        private String friend_sid;
        private String id;
        private String is_shopping;
        private String shopping_name;
        private String type;
        private String user_shortname;

        public String getFriend_id() {
            return friend_id;
        }

        public String getFriend_sid() {
            return friend_sid;
        }

        public String getId() {
            return id;
        }

        public String getIs_shopping() {
            return is_shopping;
        }

        public String getShopping_name() {
            return shopping_name;
        }

        public String getType() {
            return type;
        }

        public String getUser_shortname() {
            return user_shortname;
        }
    }

    public static class SupBean implements Serializable {
        private String friend_id;
        private String friend_sid;
        private String id;
        private String is_shopping;
        private String shopping_name;
        private String type;
        private String user_shortname;

        public String getFriend_id() {
            return friend_id;
        }

        public String getFriend_sid() {
            return friend_sid;
        }

        public String getId() {
            return id;
        }

        public String getIs_shopping() {
            return is_shopping;
        }

        public String getShopping_name() {
            return shopping_name;
        }

        public String getType() {
            return type;
        }

        public String getUser_shortname() {
            return user_shortname;
        }
    }
}
