/*
 * Holds one income line of two type IDs and a price, all kept as strings.
 */
package com.melsania.buy.youmaimai.ui.otherincome.bean;

public class IncomeBean  {

    private String income_type_id;
    private String income_type_id_2;
    private String price;

    /**
     * The arguments are stored in order: typeId into income_type_id, child into income_type_id_2,
     * and cost into price. No parsing or checking is done.
     */
    public IncomeBean(String typeId, String child, String cost) {
        income_type_id = typeId;
        income_type_id_2 = child;
        price = cost;
    }

    public String getIncome_type_id() {
        return income_type_id;
    }

    public void setIncome_type_id(String income_type_id) {
        this.income_type_id = income_type_id;
    }

    public String getIncome_type_id_2() {
        return income_type_id_2;
    }

    public void setIncome_type_id_2(String income_type_id_2) {
        this.income_type_id_2 = income_type_id_2;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
