/*
 * Pairs each of two income type IDs with a display name and adds a price, all as strings.
 * income_type_id goes with typeName, and income_type_id_2 goes with secondTypeName. The class has
 * no logic beyond its accessors.
 */
package com.melsania.buy.youmaimai.ui.otherincome.bean;

public class IncomeCostBean {

    private String income_type_id;
    private String typeName;
    private String income_type_id_2;
    private String secondTypeName;
    private String price;

    /**
     * The no-argument constructor leaves every field null, so a caller must use the setters before
     * reading the values.
     */
    public IncomeCostBean() {
    }

    /**
     * The five arguments map one to one onto the fields of the same order. No value is validated
     * or converted, so price keeps whatever text is passed in.
     */
    public IncomeCostBean(String income_type_id, String typeName, String income_type_id_2, String secondTypeName, String price) {
        this.income_type_id = income_type_id;
        this.typeName = typeName;
        this.income_type_id_2 = income_type_id_2;
        this.secondTypeName = secondTypeName;
        this.price = price;
    }

    public String getIncome_type_id() {
        return income_type_id;
    }

    public void setIncome_type_id(String income_type_id) {
        this.income_type_id = income_type_id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getIncome_type_id_2() {
        return income_type_id_2;
    }

    public void setIncome_type_id_2(String income_type_id_2) {
        this.income_type_id_2 = income_type_id_2;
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
