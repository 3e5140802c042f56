package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class GetCustomerClassificationListBean {

    private List<BodyBean> body;
    private String message;
    private String status;

    public List<BodyBean> getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public static class BodyBean {

        private String label;

        public String getLabel() {
            return label;
        }
    }
}
