/*
 * Holds a statistics result as text: one overall price string and a list of rows, each with an
 * income type id and name pair, a second-level pair, a typeSn and a price. Getters and setters
 * pass values through as stored, and the list is kept by reference, so changes made through
 * getListArr show up in this bean.
 */
package com.melsania.buy.youmaimai.ui.otherincome.bean;

import java.util.List;

public class OtherStatisticLinBean {

    /**
     * allPrice is stored independently of the row prices; nothing here sums listArr, so the total
     * and the rows can disagree if set from different sources.
     */
    private String allPrice;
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

    /**
     * Unlike IncomeTypeArrBean, it declares no constructor, so it has Java's implicit no-argument
     * one and every field starts null; it also has a single typeSn with no second one.
     */
    public static class ListArrBean {

        private String income_type_name;
        private String income_type_id;
        private String income_type_name_2;
        private String income_type_id_2;
        private String typeSn;
        private String price;

        public String getIncome_type_name() {
            return income_type_name;
        }

        public void setIncome_type_name(String income_type_name) {
            this.income_type_name = income_type_name;
        }

        public String getIncome_type_id() {
            return income_type_id;
        }

        public void setIncome_type_id(String income_type_id) {
            this.income_type_id = income_type_id;
        }

        public String getIncome_type_name_2() {
            return income_type_name_2;
        }

        public void setIncome_type_name_2(String income_type_name_2) {
            this.income_type_name_2 = income_type_name_2;
        }

        public String getIncome_type_id_2() {
            return income_type_id_2;
        }

        public void setIncome_type_id_2(String income_type_id_2) {
            this.income_type_id_2 = income_type_id_2;
        }

        public String getTypeSn() {
            return typeSn;
        }

        public void setTypeSn(String typeSn) {
            this.typeSn = typeSn;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
