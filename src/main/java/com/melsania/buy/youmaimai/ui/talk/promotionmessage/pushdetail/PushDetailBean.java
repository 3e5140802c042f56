package com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushdetail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PushDetailBean implements Serializable {
    @SerializedName("abstract")
    private String abstractX;
    private String color;
    private String cover;
    private List<GoodsBean> goods;
    private String sid;
    private String telphone;
    private String title;
    private String user_name;

    public String getAbstractX() {
        return abstractX;
    }

    public String getColor() {
        return color;
    }

    public String getCover() {
        return cover;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getSid() {
        return sid;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_name() {
        return user_name;
    }

    public static class GoodsBean implements Serializable {
        private String activity_big_price;
        private String activity_buy_gift;
        private String activity_buy_gift_2;
        private String activity_buy_gift_3;
        private String activity_buy_sum;
        private String activity_buy_sum_2;
        private String activity_buy_sum_3;
        private String activity_end_time;
        private String activity_start_time;
        private String bunit_name;
        private String buy_activity_end_time;
        private String buy_activity_start_time;
        private String buy_gift_unit;
        private int change_num;
        private String introduce;
        private String least_sales_str;
        private String name;
        private String pic_url;
        private String spec;
        private String stan_bprice;
        private String sunit_name;
        private String unit_change_num;

        public String getActivity_big_price() {
            return activity_big_price;
        }

        public String getActivity_buy_gift() {
            return activity_buy_gift;
        }

        public String getActivity_buy_gift_2() {
            return activity_buy_gift_2;
        }

        public String getActivity_buy_gift_3() {
            return activity_buy_gift_3;
        }

        public String getActivity_buy_sum() {
            return activity_buy_sum;
        }

        public String getActivity_buy_sum_2() {
            return activity_buy_sum_2;
        }

        public String getActivity_buy_sum_3() {
            return activity_buy_sum_3;
        }

        public String getActivity_end_time() {
            return activity_end_time;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public String getBunit_name() {
            return bunit_name;
        }

        public String getBuy_activity_end_time() {
            return buy_activity_end_time;
        }

        public String getBuy_activity_start_time() {
            return buy_activity_start_time;
        }

        public String getBuy_gift_unit() {
            return buy_gift_unit;
        }

        public int getChange_num() {
            return change_num;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLeast_sales_str() {
            return least_sales_str;
        }

        public String getName() {
            return name;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getSpec() {
            return spec;
        }

        public String getStan_bprice() {
            return stan_bprice;
        }

        public String getSunit_name() {
            return sunit_name;
        }

        public String getUnit_change_num() {
            return unit_change_num;
        }
    }
}
