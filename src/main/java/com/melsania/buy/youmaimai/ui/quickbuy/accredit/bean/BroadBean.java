package com.melsania.buy.youmaimai.ui.quickbuy.accredit.bean;

import java.io.Serializable;

public class BroadBean implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String notice_content;

        public String getNotice_content() {
            return notice_content;
        }
    }
}
