/*
 * Wraps a single DatasBean under datas, which is null until set. The inner bean keeps order_weight
 * and stan_weight as doubles, which read 0.0 when unset. all_price and the two formula fields are
 * Strings that stay null when unset, and the class only stores them.
 */
package com.melsania.buy.youmaimai.ui.usercenter.taskmanage;

public class TaskWeightBean {

    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public void setDatas(DatasBean datas) {
        this.datas = datas;
    }

    public static class DatasBean {

        private String all_price;
        private String weight_formula;
        /**
         * As primitives, these weights cannot signal a missing value, so an absent weight and a
         * real weight of 0 look the same.
         */
        private double order_weight;
        private double stan_weight;
        private String sum_formula;

        public double getOrder_weight() {
            return order_weight;
        }

        public void setOrder_weight(double order_weight) {
            this.order_weight = order_weight;
        }

        public double getStan_weight() {
            return stan_weight;
        }

        public void setStan_weight(double stan_weight) {
            this.stan_weight = stan_weight;
        }

        public String getWeight_formula() {
            return weight_formula;
        }

        public void setWeight_formula(String weight_formula) {
            this.weight_formula = weight_formula;
        }

        public String getSum_formula() {
            return sum_formula;
        }

        public void setSum_formula(String sum_formula) {
            this.sum_formula = sum_formula;
        }

        public String getAll_price() {
            return all_price;
        }

        public void setAll_price(String all_price) {
            this.all_price = all_price;
        }
    }
}
