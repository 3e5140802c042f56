package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class GetTopicInfoBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private Data data;

        public Data getData() {
            return data;
        }
    }

    public static class Data implements Serializable {
        private String end_time;
        private String goods_count;
        private String is_end;
        private String name;
        private String start_time;
        private String topic_img;
        private String topic_state;

        public String getEnd_time() {
            return end_time;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getIs_end() {
            return is_end;
        }

        public String getName() {
            return name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTopic_img() {
            return topic_img;
        }

        public String getTopic_state() {
            return topic_state;
        }
    }
}
