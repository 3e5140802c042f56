/*
 * Models a statistics result made of an overall price string and a list of per-type entries. Each
 * entry holds a type ID, a name and a price.
 */
package com.melsania.buy.youmaimai.ui.otherincome.bean;

import java.util.List;

public class OtherExpenseStatisticBean {

    /**
     * The total is kept as a string. The class does not check it against the entries in listArr.
     */
    private String allPrice;
    /**
     * This stays null unless it is set. The getter returns the same list reference that was
     * stored.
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

    /**
     * Each entry holds income_type_id, income_type_name and price, all as strings.
     */
    public static class ListArrBean {

        private String income_type_id;
        private String income_type_name;
        private String price;

        public String getIncome_type_id() {
            return income_type_id;
        }

        public void setIncome_type_id(String income_type_id) {
            this.income_type_id = income_type_id;
        }

        public String getIncome_type_name() {
            return income_type_name;
        }

        public void setIncome_type_name(String income_type_name) {
            this.income_type_name = income_type_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
