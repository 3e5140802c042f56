package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class TopicListByCustomerBean implements Serializable {
    private List<Body> body;
    private HeadBean head;

    public List<Body> getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class Body implements Serializable {
        private String id;
        private String is_end;
        private String name;
        private String status;
        private String topic_img;

        public String getId() {
            return id;
        }

        public String getIs_end() {
            return is_end;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }

        public String getTopic_img() {
            return topic_img;
        }
    }
}
