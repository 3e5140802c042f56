package com.melsania.buy.youmaimai.ui.otherincome.bean;

import java.io.Serializable;
import java.util.List;

public class OtherStatisticDetailBean implements Serializable {
    private List<ListArrBean> listArr;

    public List<ListArrBean> getListArr() {
        return listArr;
    }

    public static class ListArrBean implements Serializable {
        private String company_name;
        private String id;
        private String list_time;
        private String price;

        public String getCompany_name() {
            return company_name;
        }

        public String getId() {
            return id;
        }

        public String getList_time() {
            return list_time;
        }

        public String getPrice() {
            return price;
        }
    }
}
