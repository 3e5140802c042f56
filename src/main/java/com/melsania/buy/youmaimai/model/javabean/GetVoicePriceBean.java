package com.melsania.buy.youmaimai.model.javabean;

public class GetVoicePriceBean {

    private BodyBean body;
    private String code;
    private String msg;
    private String status;

    public BodyBean getBody() {
        return body;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public static class BodyBean {

        private String isVoicePrice;

        public String getIsVoicePrice() {
            return isVoicePrice;
        }
    }
}
