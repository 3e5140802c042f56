package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class BusGoodsListBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public static class GoodsBean {

            private String bgoods_num;
            private String bgoods_unit;
            private String erp_id;
            private String goods_all_price;
            private String goods_attr;
            private String goods_name;
            private String goods_num;
            private String goods_snum;
            private String goods_unit;

            public String getBgoods_num() {
                return bgoods_num;
            }

            public String getBgoods_unit() {
                return bgoods_unit;
            }

            public String getErp_id() {
                return erp_id;
            }

            public String getGoods_all_price() {
                return goods_all_price;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_num() {
                return goods_num;
            }

            public String getGoods_snum() {
                return goods_snum;
            }

            public String getGoods_unit() {
                return goods_unit;
            }
        }
    }
}
