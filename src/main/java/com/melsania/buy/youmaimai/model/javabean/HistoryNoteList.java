package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class HistoryNoteList {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public static class DatasBean {

            private String channelType;
            private String content;
            private String create_time;
            private String fromUserId;
            private String id;
            private String msgTimestamp;
            private String msgUID;
            private String objectName;

            public String getChannelType() {
                return channelType;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public String getId() {
                return id;
            }

            public String getMsgTimestamp() {
                return msgTimestamp;
            }

            public String getMsgUID() {
                return msgUID;
            }

            public String getObjectName() {
                return objectName;
            }
        }
    }
}
