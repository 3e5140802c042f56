package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class HistoryBoardListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<Datas> datas;

        public List<Datas> getDatas() {
            return datas;
        }
    }

    public static class Datas implements Serializable {
        private String add_time;
        private String group_notice;
        private String head_url;
        private String name;
        private String station_name;

        public String getAdd_time() {
            return add_time;
        }

        public String getGroup_notice() {
            return group_notice;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getName() {
            return name;
        }

        public String getStation_name() {
            return station_name;
        }
    }
}
