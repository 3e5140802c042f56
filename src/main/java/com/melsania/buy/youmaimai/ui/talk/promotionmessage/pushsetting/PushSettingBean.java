package com.melsania.buy.youmaimai.ui.talk.promotionmessage.pushsetting;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class PushSettingBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String count;
        private String state;

        public String getCount() {
            return count;
        }

        public String getState() {
            return state;
        }
    }
}
