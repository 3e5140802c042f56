/*
 * Holds one cost entry reduced to the two expense type ids and the amount, all as Strings.
 */
package com.melsania.buy.youmaimai.ui.costsheet.bean;

public class CostBean {
    private String expense_type_id;//费用id
    private String expense_type_id_2;//费用二级id
    private String price;//费用金额

    /**
     * This is the only constructor, so every instance starts with all three values supplied,
     * though any may be null; the setters can replace them later.
     */
    public CostBean(String expense_type_id, String expense_type_id_2, String price) {
        this.expense_type_id = expense_type_id;
        this.expense_type_id_2 = expense_type_id_2;
        this.price = price;
    }

    public String getExpense_type_id() {
        return expense_type_id;
    }

    public void setExpense_type_id(String expense_type_id) {
        this.expense_type_id = expense_type_id;
    }

    public String getExpense_type_id_2() {
        return expense_type_id_2;
    }

    public void setExpense_type_id_2(String expense_type_id_2) {
        this.expense_type_id_2 = expense_type_id_2;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
