package com.melsania.buy.youmaimai.ui.priceadjustment.bean;

import java.io.Serializable;
import java.util.List;

public class NoticeListBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean implements Serializable {
        private String goods_count;
        private String id;
        private String list_status;
        private String list_type;
        private String order_id;
        private String send_time;
        private String sender_name;

        public String getGoods_count() {
            return goods_count;
        }

        public String getId() {
            return id;
        }

        public String getList_status() {
            return list_status;
        }

        public void setList_status(String list_status) {
            this.list_status = list_status;
        }

        public String getList_type() {
            return list_type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getSender_name() {
            return sender_name;
        }
    }
}
