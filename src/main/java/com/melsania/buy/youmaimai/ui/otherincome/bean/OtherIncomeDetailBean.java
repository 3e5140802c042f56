/*
 * Holds one income detail record as plain mutable state: many String fields, three lists of nested
 * row objects, and get/set pairs that read or overwrite each field with no checks or conversion.
 * Every scalar is kept as text, including amounts, times and flags, so any parsing or arithmetic
 * is left to the code that reads the bean. The nested AccountArrBean, LogArrBean and
 * IncomeTypeArrBean types are the element types of accountArr, logArr and incomeTypeArr, and they
 * share no state with the outer object beyond being held in those lists. Nothing is validated, so
 * fields and lists stay null until something sets them.
 */
package com.melsania.buy.youmaimai.ui.otherincome.bean;

import java.util.List;

/**
 * Declares no constructor, so Java supplies the public no-argument one: every field starts as
 * null, and an instance is filled only through its setters.
 */
public class OtherIncomeDetailBean {

    private String id;
    private String orderId;
    private String owner_id;
    private String friends_id;
    private String company_id;
    private String subject_id;
    private String belong_id;
    private String add_id;
    /**
     * Time fields such as add_time, list_time, update_time, syn_time, del_syn_time and
     * posting_date are plain Strings; no format is enforced here, so ordering or date arithmetic
     * needs parsing by the caller.
     */
    private String add_time;
    private String list_time;
    /**
     * price and incomeTypePrice are separate text fields, and nothing here ties one to the other
     * or to the prices inside incomeTypeArr, so keeping them consistent is up to whoever sets
     * them.
     */
    private String price;
    private String incomeTypePrice;
    private String remarks;
    /**
     * Flag-like fields such as is_posting, del, is_invalid, is_syn, del_syn, income_flag and
     * if_pass are Strings, not booleans, so a reader must compare text; null, empty and unexpected
     * values all pass through unchanged.
     */
    private String is_posting;
    private String type_id;
    private String update_time;
    private String del;
    private String is_invalid;
    /**
     * payment_voucher and the fields ending in _img each hold a single String; this class does not
     * split or interpret their contents.
     */
    private String payment_voucher;
    private String apply_img;
    private String fz_img;
    private String sp_img;
    private String cw_img;
    private String is_syn;
    private String syn_time;
    private String message;
    private String del_syn;
    private String del_syn_time;
    private String del_message;
    /**
     * add_user_name and apply_user_name are name text held beside add_id and apply_id; this class
     * never derives one from the other, so setting an id leaves its name unchanged, and the same
     * holds for company, subject and belong names against their ids.
     */
    private String add_user_name;
    private String apply_user_name;
    private String bill_id;
    private String user_shortname;
    private String company_name;
    private String subject_name;
    private String belong_name;
    /**
     * The record carries one income type pair directly (income_type_id and income_type_id_2 with
     * their names), while incomeTypeArr can hold many such pairs, each with its own price; the two
     * are stored independently.
     */
    private String income_type_name;
    private String income_type_id;
    private String income_type_name_2;
    private String income_type_id_2;
    private String income_flag;
    private String posting_date;
    private String print_num;
    /**
     * The three lists are stored by reference: each getter returns the same List object its setter
     * received, so adding or removing rows through a returned list changes this bean, and a list
     * that was never set comes back as null rather than empty.
     */
    private List<AccountArrBean> accountArr;
    private List<LogArrBean> logArr;
    private List<IncomeTypeArrBean> incomeTypeArr;
    private String apply_id;
    private String payment_id;
    private String if_pass;

    /**
     * Accessor names mix camelCase (incomeTypePrice, orderId) with underscore names
     * (posting_date); bean-property names follow the getter and setter names, so renaming either
     * style changes the property name that any name-based mapping sees.
     */
    public String getIncomeTypePrice() {
        return incomeTypePrice;
    }

    public void setIncomeTypePrice(String incomeTypePrice) {
        this.incomeTypePrice = incomeTypePrice;
    }

    public String getPosting_date() {
        return posting_date;
    }

    public void setPosting_date(String posting_date) {
        this.posting_date = posting_date;
    }

    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
    }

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

    public String getIncome_flag() {
        return income_flag;
    }

    public void setIncome_flag(String income_flag) {
        this.income_flag = income_flag;
    }

    public String getUser_shortname() {
        return user_shortname;
    }

    public void setUser_shortname(String user_shortname) {
        this.user_shortname = user_shortname;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    public String getBelong_name() {
        return belong_name;
    }

    public void setBelong_name(String belong_name) {
        this.belong_name = belong_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * orderId is held apart from id and bill_id; this class does not relate them to one another.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public void setOwner_id(String owner_id) {
        this.owner_id = owner_id;
    }

    public String getFriends_id() {
        return friends_id;
    }

    public void setFriends_id(String friends_id) {
        this.friends_id = friends_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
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

    public String getAdd_id() {
        return add_id;
    }

    public void setAdd_id(String add_id) {
        this.add_id = add_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getList_time() {
        return list_time;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }

    public String getApply_id() {
        return apply_id;
    }

    public void setApply_id(String apply_id) {
        this.apply_id = apply_id;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public void setPayment_id(String payment_id) {
        this.payment_id = payment_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getIs_posting() {
        return is_posting;
    }

    public void setIs_posting(String is_posting) {
        this.is_posting = is_posting;
    }

    public String getIf_pass() {
        return if_pass;
    }

    public void setIf_pass(String if_pass) {
        this.if_pass = if_pass;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public String getIs_invalid() {
        return is_invalid;
    }

    public void setIs_invalid(String is_invalid) {
        this.is_invalid = is_invalid;
    }

    public String getPayment_voucher() {
        return payment_voucher;
    }

    public void setPayment_voucher(String payment_voucher) {
        this.payment_voucher = payment_voucher;
    }

    public String getApply_img() {
        return apply_img;
    }

    public void setApply_img(String apply_img) {
        this.apply_img = apply_img;
    }

    public String getFz_img() {
        return fz_img;
    }

    public void setFz_img(String fz_img) {
        this.fz_img = fz_img;
    }

    public String getSp_img() {
        return sp_img;
    }

    public void setSp_img(String sp_img) {
        this.sp_img = sp_img;
    }

    public String getCw_img() {
        return cw_img;
    }

    public void setCw_img(String cw_img) {
        this.cw_img = cw_img;
    }

    public String getIs_syn() {
        return is_syn;
    }

    public void setIs_syn(String is_syn) {
        this.is_syn = is_syn;
    }

    public String getSyn_time() {
        return syn_time;
    }

    public void setSyn_time(String syn_time) {
        this.syn_time = syn_time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDel_syn() {
        return del_syn;
    }

    public void setDel_syn(String del_syn) {
        this.del_syn = del_syn;
    }

    public String getDel_syn_time() {
        return del_syn_time;
    }

    public void setDel_syn_time(String del_syn_time) {
        this.del_syn_time = del_syn_time;
    }

    public String getDel_message() {
        return del_message;
    }

    public void setDel_message(String del_message) {
        this.del_message = del_message;
    }

    public String getAdd_user_name() {
        return add_user_name;
    }

    public void setAdd_user_name(String add_user_name) {
        this.add_user_name = add_user_name;
    }

    public String getApply_user_name() {
        return apply_user_name;
    }

    public void setApply_user_name(String apply_user_name) {
        this.apply_user_name = apply_user_name;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    /**
     * Returns the live list, or null if setAccountArr was never called, so callers that iterate it
     * need a null check first.
     */
    public List<AccountArrBean> getAccountArr() {
        return accountArr;
    }

    /**
     * Keeps the passed list itself: later changes the caller makes to that list show up here, and
     * passing null clears the field.
     */
    public void setAccountArr(List<AccountArrBean> accountArr) {
        this.accountArr = accountArr;
    }

    public List<LogArrBean> getLogArr() {
        return logArr;
    }

    public void setLogArr(List<LogArrBean> logArr) {
        this.logArr = logArr;
    }

    public List<IncomeTypeArrBean> getIncomeTypeArr() {
        return incomeTypeArr;
    }

    public void setIncomeTypeArr(List<IncomeTypeArrBean> incomeTypeArr) {
        this.incomeTypeArr = incomeTypeArr;
    }

    /**
     * One element of accountArr. Like the outer class it has only the implicit no-argument
     * constructor and String fields, so amounts such as act_price arrive as text and start null.
     */
    public static class AccountArrBean {

        private String id;
        private String owner_id;
        private String company_id;
        private String account_id;
        private String account_code;
        private String account_name;
        private String account_type;
        /**
         * act_price and prefer are separate text values, and this class computes nothing from
         * them.
         */
        private String act_price;
        private String prefer;
        private String jsr_id;
        private String jsr_type;
        /**
         * list_id is a plain String; nothing here checks it against the id of the outer record
         * whose list holds this row.
         */
        private String list_id;
        private String posting_time;
        private String remarks;
        private String del;
        private String receiveid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getAccount_id() {
            return account_id;
        }

        public void setAccount_id(String account_id) {
            this.account_id = account_id;
        }

        public String getAccount_code() {
            return account_code;
        }

        public void setAccount_code(String account_code) {
            this.account_code = account_code;
        }

        public String getAccount_name() {
            return account_name;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public String getAccount_type() {
            return account_type;
        }

        public void setAccount_type(String account_type) {
            this.account_type = account_type;
        }

        public String getAct_price() {
            return act_price;
        }

        public void setAct_price(String act_price) {
            this.act_price = act_price;
        }

        public String getPrefer() {
            return prefer;
        }

        public void setPrefer(String prefer) {
            this.prefer = prefer;
        }

        public String getJsr_id() {
            return jsr_id;
        }

        public void setJsr_id(String jsr_id) {
            this.jsr_id = jsr_id;
        }

        public String getJsr_type() {
            return jsr_type;
        }

        public void setJsr_type(String jsr_type) {
            this.jsr_type = jsr_type;
        }

        public String getList_id() {
            return list_id;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public String getPosting_time() {
            return posting_time;
        }

        public void setPosting_time(String posting_time) {
            this.posting_time = posting_time;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getDel() {
            return del;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public String getReceiveid() {
            return receiveid;
        }

        public void setReceiveid(String receiveid) {
            this.receiveid = receiveid;
        }
    }

    /**
     * One element of logArr. All fields are Strings except showType, which is an int.
     */
    public static class LogArrBean {

        private String person_id;
        private String person_name;
        private String station_name;
        private String add_time;
        private String remark;
        private String type;
        /**
         * showType is explicitly initialized to 0, and since an int cannot be null, a row whose
         * showType was never set reads as 0 instead of a missing value.
         */
        private int showType = 0;
        public String getPerson_id() {
            return person_id;
        }

        public void setPerson_id(String person_id) {
            this.person_id = person_id;
        }

        /**
         * Returns whatever setShowType last stored, or 0; no range is enforced, so negative or
         * large values pass through.
         */
        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getPerson_name() {
            return person_name;
        }

        public void setPerson_name(String person_name) {
            this.person_name = person_name;
        }

        public String getStation_name() {
            return station_name;
        }

        public void setStation_name(String station_name) {
            this.station_name = station_name;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One element of incomeTypeArr: an income type id and name pair, a second-level pair and a
     * price. Because it declares a constructor with arguments, Java gives it no no-argument
     * constructor, so every instance is made through that constructor.
     */
    public static class IncomeTypeArrBean {

        private String id;
        private String list_id;
        private String typeSn;
        private String typeSn2;
        private String income_type_id;
        private String income_type_id_2;
        private String price;
        private String income_type_name;
        private String income_type_name_2;

        /**
         * Sets five of the nine fields in the order id, id_2, price, name, name_2. Because all
         * five are Strings, swapped arguments still compile. For example, new
         * IncomeTypeArrBean("3", "7", "12.50", "A", "B") yields getIncome_type_id() "3",
         * getPrice() "12.50", getIncome_type_name() "A", and getId() null. id, list_id, typeSn and
         * typeSn2 stay null until their setters run.
         */
        public IncomeTypeArrBean(String income_type_id, String income_type_id_2, String price, String income_type_name, String income_type_name_2) {
            this.income_type_id = income_type_id;
            this.income_type_id_2 = income_type_id_2;
            this.price = price;
            this.income_type_name = income_type_name;
            this.income_type_name_2 = income_type_name_2;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getList_id() {
            return list_id;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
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

        public String getIncome_type_name() {
            return income_type_name;
        }

        public void setIncome_type_name(String income_type_name) {
            this.income_type_name = income_type_name;
        }

        public String getIncome_type_name_2() {
            return income_type_name_2;
        }

        public void setIncome_type_name_2(String income_type_name_2) {
            this.income_type_name_2 = income_type_name_2;
        }

        /**
         * typeSn and typeSn2 are set only through setters, never by the constructor, so both read
         * null on a freshly built row.
         */
        public String getTypeSn() {
            return typeSn;
        }

        public void setTypeSn(String typeSn) {
            this.typeSn = typeSn;
        }

        public String getTypeSn2() {
            return typeSn2;
        }

        public void setTypeSn2(String typeSn2) {
            this.typeSn2 = typeSn2;
        }
    }
}
