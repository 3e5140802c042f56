package com.melsania.buy.youmaimai.ui.talk.circle.newmessage;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;
import com.melsania.buy.youmaimai.ui.talk.circle.CircleDataBean;

import java.io.Serializable;

public class MessageDeatilBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private CircleDataBean datas;

        public CircleDataBean getDatas() {
            return datas;
        }
    }
}
