package com.melsania.buy.youmaimai.ui.talk.promotionmessage.unsubscribe;

import com.google.gson.annotations.SerializedName;
import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class UnsubscribeBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<BodyBean.DatasBean> datas;

        public List<BodyBean.DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean implements Serializable {
            @SerializedName("abstract")
            private String abstractX;
            private String activity_big_price;
            private String activity_buy_gift;
            private String activity_buy_sum;
            private String activity_end_time;
            private String activity_start_time;
            private String bunit_name;
            private String buy_activity_end_time;
            private String buy_activity_start_time;
            private String cover;
            private String create_time;
            private String goods_id;
            private String id;
            private String name;
            private String owner_id;
            private String pic_url;
            private String sid;
            private String source_sid;
            private String spec;
            private String stan_bprice;
            private String telphone;
            private String title;
            private String type;
            private String user_name;

            public String getAbstractX() {
                return abstractX;
            }

            public String getActivity_big_price() {
                return activity_big_price;
            }

            public String getActivity_buy_gift() {
                return activity_buy_gift;
            }

            public String getActivity_buy_sum() {
                return activity_buy_sum;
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

            public String getCover() {
                return cover;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getSid() {
                return sid;
            }

            public String getSource_sid() {
                return source_sid;
            }

            public String getSpec() {
                return spec;
            }

            public String getStan_bprice() {
                return stan_bprice;
            }

            public String getTelphone() {
                return telphone;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUser_name() {
                return user_name;
            }
        }
    }
}
