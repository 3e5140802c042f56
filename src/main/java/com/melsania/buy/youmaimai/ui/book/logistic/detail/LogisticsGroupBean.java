package com.melsania.buy.youmaimai.ui.book.logistic.detail;

import java.io.Serializable;
import java.util.List;

public class LogisticsGroupBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String branch_name;
        private String head_url;
        private String id;
        private String im_id;
        private String mark;
        private String name;

        public String getBranch_name() {
            return branch_name;
        }

        public String getHead_url() {
            return head_url;
        }

        public String getId() {
            return id;
        }

        public String getIm_id() {
            return im_id;
        }

        public String getMark() {
            return mark;
        }

        public String getName() {
            return name;
        }
    }
}
