/*
 * Plain holder for three string values, expense_type, expense_belong and expense_subject, each
 * with a getter and setter. Nothing is validated, and every field starts as null until set.
 */
package com.melsania.buy.youmaimai.ui.costsheet.activity;

public class ExpenseSetUpBean {

    /**
     * expense_type : 费用类型
     * expense_belong : 费用归属
     * expense_subject : 费用科目
     * */

    private String expense_type;
    private String expense_belong;
    private String expense_subject;

    public String getExpense_type() {
        return expense_type;
    }

    public void setExpense_type(String expense_type) {
        this.expense_type = expense_type;
    }

    public String getExpense_belong() {
        return expense_belong;
    }

    public void setExpense_belong(String expense_belong) {
        this.expense_belong = expense_belong;
    }

    public String getExpense_subject() {
        return expense_subject;
    }

    public void setExpense_subject(String expense_subject) {
        this.expense_subject = expense_subject;
    }
}
