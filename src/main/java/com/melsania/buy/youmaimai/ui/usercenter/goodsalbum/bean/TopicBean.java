package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.io.Serializable;
import java.util.List;

public class TopicBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String end_time;
        private String goods_count;
        private String id;
        private String name;
        private String start_time;
        private String topic_state;

        public String getEnd_time() {
            return end_time;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getTopic_state() {
            return topic_state;
        }
    }
}
