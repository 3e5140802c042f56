/*
 * Bundles twelve text filter values for a statistics query into one object: a start and end time,
 * a condition string, is_posting, two income type ids, and add_id, apply_id, subject_id,
 * belong_id, account_type and account_id. The constructor fills every field at once, and the
 * get/set pairs read or replace each one without checks. There is no no-argument constructor, so
 * every instance is built with all twelve values, and any of them may be null.
 */
package com.melsania.buy.youmaimai.ui.otherincome.bean;

public class OtherStatisticJsonData {

    /**
     * All twelve parameters are Strings, so passing them in the wrong order compiles silently. The
     * order is start_time, end_time, condition, is_posting, income_type_id, income_type_id_2,
     * add_id, apply_id, subject_id, belong_id, account_type, account_id, which matches the field
     * declarations below.
     */
    public OtherStatisticJsonData(String start_time, String end_time, String condition, String is_posting, String income_type_id, String income_type_id_2, String add_id, String apply_id, String subject_id,String belong_id, String account_type, String account_id) {
        this.start_time = start_time;
        this.end_time = end_time;
        this.condition = condition;
        this.is_posting = is_posting;
        this.income_type_id = income_type_id;
        this.income_type_id_2 = income_type_id_2;
        this.add_id = add_id;
        this.apply_id = apply_id;
        this.subject_id = subject_id;
        this.belong_id = belong_id;
        this.account_type = account_type;
        this.account_id = account_id;
    }

    /**
     * start_time and end_time are unparsed text; nothing here checks that either is well formed or
     * that the start comes before the end.
     */
    private String start_time;
    private String end_time;
    private String condition;
    private String is_posting;
    private String income_type_id;
    private String income_type_id_2;
    private String add_id;
    private String apply_id;
    private String subject_id;
    private String belong_id;
    private String account_type;
    private String account_id;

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
