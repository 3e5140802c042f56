package com.melsania.buy.youmaimai.ui.book.logistic.transportorder;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.ArrayList;

public class WaybillListBean implements Serializable {
    private Body body;
    private HeadBean head;

    public Body getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class Body implements Serializable {
        private ArrayList<Body.Datas> datas;

        public ArrayList<Body.Datas> getDatas() {
            return datas;
        }

        public static class Datas implements Serializable {
            private String amap_now;
            private String b_flag;
            private String bdel;
            private String goods_num;
            private String goods_size;
            private String goods_weight;
            private String goods_weight_price;
            private String id;
            private String list_time;
            private String mark;
            private String order_type;
            private String payer;
            private String receive_city;
            private String receive_customer;
            private String receive_latitude;
            private String receive_longitude;
            private String s_flag;
            private String sdel;
            private String send_city;
            private String send_customer;
            private String send_latitude;
            private String send_longitude;
            private String status;
            private String truckNo;
            private String viewed;

            public String getAmap_now() {
                return amap_now;
            }

            public String getB_flag() {
                return b_flag;
            }

            public String getBdel() {
                return bdel;
            }

            public void setBdel(String bdel) {
                this.bdel = bdel;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_size() {
                return goods_size;
            }

            public String getGoods_weight() {
                return goods_weight;
            }

            public String getGoods_weight_price() {
                return goods_weight_price;
            }

            public String getId() {
                return id;
            }

            public String getList_time() {
                return list_time;
            }

            public String getMark() {
                return mark;
            }

            public String getOrder_type() {
                return order_type;
            }

            public String getPayer() {
                return payer;
            }

            public void setPayer(String payer) {
                this.payer = payer;
            }

            public String getReceive_city() {
                return receive_city;
            }

            public String getReceive_customer() {
                return receive_customer;
            }

            public String getReceive_latitude() {
                return receive_latitude;
            }

            public String getReceive_longitude() {
                return receive_longitude;
            }

            public String getS_flag() {
                return s_flag;
            }

            public String getSdel() {
                return sdel;
            }

            public void setSdel(String sdel) {
                this.sdel = sdel;
            }

            public String getSend_city() {
                return send_city;
            }

            public String getSend_customer() {
                return send_customer;
            }

            public String getSend_latitude() {
                return send_latitude;
            }

            public String getSend_longitude() {
                return send_longitude;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTruckNo() {
                return truckNo;
            }

            public String getViewed() {
                return viewed;
            }

            public void setViewed(String viewed) {
                this.viewed = viewed;
            }
        }
    }
}
