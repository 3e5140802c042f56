/*
 * Holds a statistics result broken down to second-level expense types: a total and a list of rows,
 * each with first- and second-level type ids and names, an amount and a typeSn. It mirrors
 * ExpenseStatisticBean, whose rows lack the second level and typeSn; the two classes share no
 * code, so a change to one is not seen in the other.
 */
package com.melsania.buy.youmaimai.ui.costsheet.bean;

import java.util.List;

public class StatisticLinBean {


    /**
     * allPrice : 5475
     * listArr : [{"price":"5000","expense_type_id_2":"59","expense_type_name_2":"广告","expense_type_id":"23","expense_type_name":"投发费用","typeSn":"1.3"},{"price":"475","expense_type_id_2":"61","expense_type_name_2":"业务支出","expense_type_id":"23","expense_type_name":"投发费用","typeSn":"1.5"}]
     */

    private String allPrice;
    /**
     * In the sample above the total 5475 equals 5000 + 475 from the two rows; the class neither
     * computes nor checks it, and the list is null until set.
     */
    private List<ListArrBean> listArr;

    public String getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public List<ListArrBean> getListArr() {
        return listArr;
    }

    public void setListArr(List<ListArrBean> listArr) {
        this.listArr = listArr;
    }

    public static class ListArrBean {
        /**
         * price : 5000
         * expense_type_id_2 : 59
         * expense_type_name_2 : 广告
         * expense_type_id : 23
         * expense_type_name : 投发费用
         * typeSn : 1.3
         */

        private String price;
        private String expense_type_id_2;
        private String expense_type_name_2;
        /**
         * Both rows in the sample share first-level id 23 and differ only in the second level, so
         * one first-level type can span several rows.
         */
        private String expense_type_id;
        private String expense_type_name;
        /**
         * A dotted String such as "1.3", not a number; compared as text, "1.10" sorts before
         * "1.3".
         */
        private String typeSn;

        public String getExpense_type_id_2() {
            return expense_type_id_2;
        }

        public void setExpense_type_id_2(String expense_type_id_2) {
            this.expense_type_id_2 = expense_type_id_2;
        }

        public String getExpense_type_name_2() {
            return expense_type_name_2;
        }

        public void setExpense_type_name_2(String expense_type_name_2) {
            this.expense_type_name_2 = expense_type_name_2;
        }

        public String getTypeSn() {
            return typeSn;
        }

        public void setTypeSn(String typeSn) {
            this.typeSn = typeSn;
        }

        public String getExpense_type_id() {
            return expense_type_id;
        }

        public void setExpense_type_id(String expense_type_id) {
            this.expense_type_id = expense_type_id;
        }

        public String getExpense_type_name() {
            return expense_type_name;
        }

        public void setExpense_type_name(String expense_type_name) {
            this.expense_type_name = expense_type_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
