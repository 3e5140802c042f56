/*
 * Holds a statistics result: a total amount and a list of per-type rows, each row an expense type
 * id, its name and its amount, all as Strings. The field names match the keys in the sample kept
 * above the fields.
 */
package com.melsania.buy.youmaimai.ui.costsheet.bean;

import java.util.List;

public class ExpenseStatisticBean {

    /**
     * allPrice : 34.4
     * listArr : [{"expense_type_id":"8","price":"10","expense_type_name":"快递费用"},{"expense_type_id":"9","price":"10","expense_type_name":"车辆使用费"},{"expense_type_id":"16","price":"12.4","expense_type_name":"住宿费"},{"expense_type_id":"5","price":"2","expense_type_name":"会议费"}]
     */

    private String allPrice;
    /**
     * In that sample the total 34.4 is the sum of the row prices 10 + 10 + 12.4 + 2; nothing here
     * computes or checks that, and the list stays null until set.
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
         * expense_type_id : 8
         * price : 10
         * expense_type_name : 快递费用
         */

        private String expense_type_id;
        /**
         * Kept as text, so "12.4" must be parsed before summing.
         */
        private String price;
        private String expense_type_name;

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
