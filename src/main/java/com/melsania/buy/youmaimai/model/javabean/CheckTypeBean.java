package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class CheckTypeBean {

    private List<ListBean> list;
    private String status;

    public List<ListBean> getList() {
        return list;
    }

    public String getStatus() {
        return status;
    }

    public static class ListBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
