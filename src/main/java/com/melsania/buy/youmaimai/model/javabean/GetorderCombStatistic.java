package com.melsania.buy.youmaimai.model.javabean;

import java.io.Serializable;
import java.util.List;

public class GetorderCombStatistic {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private String goods_all_gross_profit_sum;
        private String goods_num_all;
        private String gross_profit;
        private String moneyCount;
        private String customer_num;
        private List<GoodsBean> goods;
        private String goods_kind_num;
        private String goods_num_all_a;
        private String list_num;
        private String sup_num;

        public String getGoods_all_gross_profit_sum() {
            return goods_all_gross_profit_sum;
        }

        public String getGoods_num_all() {
            return goods_num_all;
        }

        public String getGross_profit() {
            return gross_profit;
        }

        public String getMoneyCount() {
            return moneyCount;
        }

        public String getCustomer_num() {
            return customer_num;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getGoods_kind_num() {
            return goods_kind_num;
        }

        public String getGoods_num_all_a() {
            return goods_num_all_a;
        }

        public String getList_num() {
            return list_num;
        }

        public String getSup_num() {
            return sup_num;
        }

        public static class GoodsBean implements Serializable {

            private String big_unit;
            private String big_unit_name;
            private String change_num;
            private String erp_id;
            private String goods_all_gross_profit;
            private String goods_all_price;
            private String goods_attr;
            private String goods_id;
            private String goods_name;
            private String goods_snum;
            private String goods_snum_weight;
            private String goods_unit;
            private String ifcm;
            private String pack_goods_unit_name;
            private String spec;

            public String getBig_unit() {
                return big_unit;
            }

            public String getBig_unit_name() {
                return big_unit_name;
            }

            public String getChange_num() {
                return change_num;
            }

            public String getErp_id() {
                return erp_id;
            }

            public String getGoods_all_gross_profit() {
                return goods_all_gross_profit;
            }

            public String getGoods_all_price() {
                return goods_all_price;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_snum() {
                return goods_snum;
            }

            public String getGoods_snum_weight() {
                return goods_snum_weight;
            }

            public String getGoods_unit() {
                return goods_unit;
            }

            public String getIfcm() {
                return ifcm;
            }

            public String getPack_goods_unit_name() {
                return pack_goods_unit_name;
            }

            public String getSpec() {
                return spec;
            }
        }
    }
}
