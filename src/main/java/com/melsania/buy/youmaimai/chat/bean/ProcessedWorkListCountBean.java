package com.melsania.buy.youmaimai.chat.bean;

import java.io.Serializable;

public class ProcessedWorkListCountBean implements Serializable {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {
        private String count;
        private String num;

        public String getCount() {
            return count;
        }

        public String getNum() {
            return num;
        }
    }
}
