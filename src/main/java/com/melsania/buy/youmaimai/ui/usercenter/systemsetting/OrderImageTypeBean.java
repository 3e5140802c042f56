package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

import java.io.Serializable;

public class OrderImageTypeBean implements Serializable {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String orderImg_type;
        private String receivable_show;

        public String getOrderImg_type() {
            return orderImg_type;
        }

        public String getReceivable_show() {
            return receivable_show;
        }
    }
}
