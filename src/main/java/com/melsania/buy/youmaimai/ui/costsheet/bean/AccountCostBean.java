/*
 * Holds one cost line as plain String fields: a first-level and a second-level expense type, each
 * as an id plus a display name, and an amount. It carries the same two ids and amount as CostBean,
 * with the two names added; nothing here converts between the two classes or checks that a name
 * matches its id.
 */
package com.melsania.buy.youmaimai.ui.costsheet.bean;

public class AccountCostBean {
    private String expense_type_id;//一级
    private String typeName;
    private String expense_type_id_2;//二级
    private String secondTypeName;
    private String price;//费用金额

    public AccountCostBean() {
    }

    /**
     * Takes the five Strings in field order; all are String, so swapped arguments compile without
     * error.
     */
    public AccountCostBean(String expense_type_id, String typeName, String expense_type_id_2, String secondTypeName, String price) {
        this.expense_type_id = expense_type_id;
        this.typeName = typeName;
        this.expense_type_id_2 = expense_type_id_2;
        this.secondTypeName = secondTypeName;
        this.price = price;
    }

    public String getExpense_type_id() {
        return expense_type_id;
    }

    public void setExpense_type_id(String expense_type_id) {
        this.expense_type_id = expense_type_id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getExpense_type_id_2() {
        return expense_type_id_2;
    }

    public void setExpense_type_id_2(String expense_type_id_2) {
        this.expense_type_id_2 = expense_type_id_2;
    }

    public String getSecondTypeName() {
        return secondTypeName;
    }

    public void setSecondTypeName(String secondTypeName) {
        this.secondTypeName = secondTypeName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
