package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class BaiDuCheckResult {

    private int conclusionType;
    private List<DataBean> data;

    public int getConclusionType() {
        return conclusionType;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
