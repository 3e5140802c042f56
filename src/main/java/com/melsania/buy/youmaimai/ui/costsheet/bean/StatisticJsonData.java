/*
 * Carries the filter values for a statistics query as twelve Strings: a time range, a condition, a
 * posting flag, two expense type levels, add, apply, subject, belong and account ids, and an
 * account type. The only constructor takes all twelve, so a caller with fewer filters must still
 * pass something for each, such as null or an empty string; this class stores either as given and
 * does not tell them apart.
 */
package com.melsania.buy.youmaimai.ui.costsheet.bean;

public class StatisticJsonData {

    /**
     * Start and end are plain text with no parsing, and nothing checks that start_time comes
     * before end_time.
     */
    private String start_time;
    private String end_time;
    private String condition;
    private String is_posting;
    private String expense_type_id;
    private String expense_type_id_2;
    private String add_id;
    private String apply_id;
    private String subject_id;
    private String belong_id;
    private String account_type;
    private String account_id;

    /**
     * Arguments follow the field order exactly; all twelve are String, so two swapped filters
     * still compile and are stored under the wrong fields.
     */
    public StatisticJsonData(String start_time, String end_time, String condition, String is_posting, String expense_type_id, String expense_type_id_2, String add_id, String apply_id, String subject_id, String belong_id, String account_type, String account_id) {
        this.start_time = start_time;
        this.end_time = end_time;
        this.condition = condition;
        // is_posting is text, not a boolean, so callers compare it as a String.
        this.is_posting = is_posting;
        this.expense_type_id = expense_type_id;
        // The second-level type id is stored independently of the first; nothing here requires
        // expense_type_id to be set when expense_type_id_2 is.
        this.expense_type_id_2 = expense_type_id_2;
        this.add_id = add_id;
        this.apply_id = apply_id;
        this.subject_id = subject_id;
        this.belong_id = belong_id;
        this.account_type = account_type;
        this.account_id = account_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getIs_posting() {
        return is_posting;
    }

    public void setIs_posting(String is_posting) {
        this.is_posting = is_posting;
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

    public String getAdd_id() {
        return add_id;
    }

    public void setAdd_id(String add_id) {
        this.add_id = add_id;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getBelong_id() {
        return belong_id;
    }

    public void setBelong_id(String belong_id) {
        this.belong_id = belong_id;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }
}
