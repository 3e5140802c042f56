package com.melsania.buy.youmaimai.ui.talk.circle;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class CircleListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<CircleDataBean> datas;

        public List<CircleDataBean> getDatas() {
            return datas;
        }
    }
}
