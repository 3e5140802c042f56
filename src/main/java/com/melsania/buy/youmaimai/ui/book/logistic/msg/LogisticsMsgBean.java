package com.melsania.buy.youmaimai.ui.book.logistic.msg;

import java.io.Serializable;
import java.util.List;

public class LogisticsMsgBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String add_time;
        private String content;
        private String id;
        private String mmc_owner_id;
        private String mmc_owner_name;
        private String news_type_name;
        private String sender_name;
        private String title;

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getMmc_owner_id() {
            return mmc_owner_id;
        }

        public String getMmc_owner_name() {
            return mmc_owner_name;
        }

        public String getNews_type_name() {
            return news_type_name;
        }

        public String getSender_name() {
            return sender_name;
        }

        public String getTitle() {
            return title;
        }
    }
}
