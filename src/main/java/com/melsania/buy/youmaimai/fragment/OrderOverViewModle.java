package com.melsania.buy.youmaimai.fragment;

import java.io.Serializable;

public class OrderOverViewModle implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String count;
        private String count_title;
        private String count_total;
        private String info;
        private String info_title;
        private String number_total;
        private String price;
        private String price_total;
        private String title;

        public String getCount() {
            return count;
        }

        public String getCount_title() {
            return count_title;
        }

        public String getCount_total() {
            return count_total;
        }

        public String getInfo() {
            return info;
        }

        public String getInfo_title() {
            return info_title;
        }

        public String getNumber_total() {
            return number_total;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_total() {
            return price_total;
        }

        public String getTitle() {
            return title;
        }
    }
}
