package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class LogisticsDataBean {

    private List<LogisticsDataBean.DatasBean> datas;

    public List<LogisticsDataBean.DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {

        private String id;
        private String name;
        private String telphone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTelphone() {
            return telphone;
        }
    }
}
