package com.melsania.buy.youmaimai.chat.systemsettings;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class ExpiredGoodsBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }
    }

    public static class Data implements Serializable {
        private String change_num;
        private String cost_price;
        private String goods_disable;
        private String goods_id;
        private String goods_name;
        private String goods_num;
        private String goods_number;
        private String goods_unit;
        private String goods_unit_name;
        private String ifcm;
        private String mark;
        private String sale_record;
        private String send_time;
        private String type;

        public String getChange_num() {
            return change_num;
        }

        public String getCost_price() {
            return cost_price;
        }

        public String getGoods_disable() {
            return goods_disable;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_unit() {
            return goods_unit;
        }

        public String getGoods_unit_name() {
            return goods_unit_name;
        }

        public String getIfcm() {
            return ifcm;
        }

        public String getMark() {
            return mark;
        }

        public String getSale_record() {
            return sale_record;
        }

        public String getSend_time() {
            return send_time;
        }

        public String getType() {
            return type;
        }
    }
}
