package com.melsania.buy.youmaimai.ui.usercenter.myshop;

import java.io.Serializable;
import java.util.List;

public class SaleMintoMaxBean implements Serializable {
    private String big_max_price;
    private String big_min_price;
    private List<DatasBean> datas;
    private String small_max_price;
    private String small_min_price;

    public String getBig_max_price() {
        return big_max_price;
    }

    public String getBig_min_price() {
        return big_min_price;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getSmall_max_price() {
        return small_max_price;
    }

    public String getSmall_min_price() {
        return small_min_price;
    }

    public static class DatasBean implements Serializable {
        private String big_price;
        private String mark;
        private String small_price;
        private String user_name;

        public String getBig_price() {
            return big_price;
        }

        public String getMark() {
            return mark;
        }

        public String getSmall_price() {
            return small_price;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
