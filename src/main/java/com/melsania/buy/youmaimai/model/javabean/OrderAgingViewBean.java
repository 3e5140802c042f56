/*
 * Wraps a Datas object holding one order_aging string. Both levels are null until set, so reading
 * the value needs two null checks.
 */
package com.melsania.buy.youmaimai.model.javabean;

public class OrderAgingViewBean {

    private Datas datas;

    public void setDatas(Datas datas) {
        this.datas = datas;
    }

    public Datas getDatas() {
        return datas;
    }

    public static class Datas {

        private String order_aging;

        public void setOrder_aging(String order_aging) {
            this.order_aging = order_aging;
        }

        public String getOrder_aging() {
            return order_aging;
        }
    }
}
