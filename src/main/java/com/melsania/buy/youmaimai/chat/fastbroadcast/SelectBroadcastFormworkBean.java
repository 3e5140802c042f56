package com.melsania.buy.youmaimai.chat.fastbroadcast;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class SelectBroadcastFormworkBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<Datas> datas;

        public List<Datas> getDatas() {
            return datas;
        }
    }

    public static class Datas implements Serializable {
        private String content;
        private String formwork_type;
        private String formwork_type_id;
        private String id;
        private String title;

        public String getContent() {
            return content;
        }

        public String getFormwork_type() {
            return formwork_type;
        }

        public String getFormwork_type_id() {
            return formwork_type_id;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
