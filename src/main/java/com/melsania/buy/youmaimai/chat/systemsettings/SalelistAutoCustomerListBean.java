package com.melsania.buy.youmaimai.chat.systemsettings;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class SalelistAutoCustomerListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String count;
        private List<Data> data;
        private String total_num;
        private String total_price;

        public String getCount() {
            return count;
        }

        public List<Data> getData() {
            return data;
        }

        public String getTotal_num() {
            return total_num;
        }

        public String getTotal_price() {
            return total_price;
        }
    }

    public static class Data implements Serializable {
        private String id;
        private String list;
        private String num;
        private String price;

        public String getId() {
            return id;
        }

        public String getList() {
            return list;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }
    }
}
