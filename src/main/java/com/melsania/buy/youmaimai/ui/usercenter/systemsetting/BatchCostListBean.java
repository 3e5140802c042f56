package com.melsania.buy.youmaimai.ui.usercenter.systemsetting;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class BatchCostListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<BodyBean.Data> data;

        public List<BodyBean.Data> getData() {
            return data;
        }

        public static class Data implements Serializable {
            private String big_cost;
            private String big_cost_price;
            private String big_unit;
            private String big_unit_name;
            private String cost;
            private String id;
            private String name;
            private String small_cost_price;
            private String small_unit;
            private String small_unit_name;

            public String getBig_cost() {
                return big_cost;
            }

            public String getBig_cost_price() {
                return big_cost_price;
            }

            public String getBig_unit() {
                return big_unit;
            }

            public String getBig_unit_name() {
                return big_unit_name;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSmall_cost_price() {
                return small_cost_price;
            }

            public String getSmall_unit() {
                return small_unit;
            }

            public String getSmall_unit_name() {
                return small_unit_name;
            }
        }
    }
}
