package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;

public class GetOpenAccountFirstBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean implements Serializable {

        private String cname;
        private String dname;
        private String id;
        private String reason;
        private int status;
        private int type;

        public String getCname() {
            return cname;
        }

        public String getDname() {
            return dname;
        }

        public String getId() {
            return id;
        }

        public String getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }
    }
}
