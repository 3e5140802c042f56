/*
 * Holds one expense sheet: scalar fields for ids, names, times, flags and images, plus three lists
 * for the sheet's expense type lines, its account lines and a log whose element type is left open.
 * Every field is plain storage with a getter and setter and no checks, so Strings and lists start
 * null and the two int amounts start at 0 until set. The nested ExpenseTypeArrBean and
 * AccountArrBean each describe one list element; both are static, so they can be created without a
 * sheet.
 */
package com.melsania.buy.youmaimai.ui.costsheet.bean;

import java.util.List;

public class ExpenseSheetBean {

    /**
     * The sheet amount is an int, unlike the String prices of the nested lines, so only whole
     * numbers fit; a value of 12.5 cannot be held here, and an unset amount reads as 0, not null.
     */
    private int price;
    private String remarks;
    /**
     * Flags such as del and is_invalid are kept as Strings; their allowed values are not defined
     * here, so callers compare them as text.
     */
    private String del;
    private String is_invalid;
    private String bill_id;
    /**
     * Times are plain Strings with no parsing or format check; ordering them needs parsing unless
     * every value shares one fixed-width format.
     */
    private String add_time;
    private String list_time;
    /**
     * message and del_message are separate fields; setting one does not touch the other.
     */
    private String message;

    /**
     * These display names sit apart from the ids below, such as subject_id, company_id, add_id and
     * apply_id; nothing keeps a name in step with its id, so a caller updating one must set the
     * other itself.
     */
    private String subject_name;
    private String company_name;
    private String add_user_name;
    private String user_shortname;
    private String apply_user_name;


    /**
     * A second int amount kept beside price; the two are stored independently and nothing here
     * relates them to the line prices in expenseTypeArr.
     */
    private int expenseTypePrice;
    private String id;
    private String orderId;
    private String owner_id;
    private String friends_id;
    private String company_id;
    /**
     * The sheet-level type ids exist alongside the per-line ids in expenseTypeArr; this class does
     * not keep them consistent.
     */
    private String expense_type_id;
    private String expense_type_id_2;
    private String subject_id;
    private String belong_id;
    private String expense_flag;
    private String add_id;
    /**
     * posting_time and posting_date are both Strings and are set separately, so one may be filled
     * while the other is null.
     */
    private String posting_time;
    private String posting_date;
    private String apply_id;
    private String payment_id;
    /**
     * is_posting and if_pass are text flags, not booleans; an unset flag is null rather than
     * false.
     */
    private String is_posting;
    private String if_pass;
    private String type_id;
    private String update_time;
    /**
     * The voucher and image fields hold Strings only; no loading or format check happens in this
     * class.
     */
    private String payment_voucher;
    private String apply_img;




    private String fz_img;
    private String sp_img;
    private String cw_img;
    /**
     * is_syn, del_syn and their times are independent Strings; setting a flag does not set its
     * time.
     */
    private String is_syn;
    private String syn_time;
    private String del_syn;
    private String del_syn_time;
    private String del_message;
    /**
     * print_num is a String, so incrementing it needs parsing first.
     */
    private String print_num;
    private String belong_name;
    /**
     * The two typed lists and logArr are stored by reference: the setters keep the caller's list
     * and the getters hand it back, so changes made through either side show in the bean.
     */
    private List<ExpenseTypeArrBean> expenseTypeArr;
    private List<AccountArrBean> accountArr;
    /**
     * The wildcard element type means callers can read entries only as Object and must check or
     * cast them before use.
     */
    private List<?> logArr;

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

    public String getExpense_flag() {
        return expense_flag;
    }

    public void setExpense_flag(String expense_flag) {
        this.expense_flag = expense_flag;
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

    public String getPosting_time() {
        return posting_time;
    }

    public void setPosting_time(String posting_time) {
        this.posting_time = posting_time;
    }

    public String getPosting_date() {
        return posting_date;
    }

    public void setPosting_date(String posting_date) {
        this.posting_date = posting_date;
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

    /**
     * Returns 0, not null, when never set, so an unset amount cannot be told apart from a real
     * zero.
     */
    public int getExpenseTypePrice() {
        return expenseTypePrice;
    }

    public void setExpenseTypePrice(int expenseTypePrice) {
        this.expenseTypePrice = expenseTypePrice;
    }

    /**
     * Same int rule as expenseTypePrice: never-set and zero both read as 0.
     */
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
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

    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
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
     * Returns null until setExpenseTypeArr runs, so callers that loop over it must check for null
     * first.
     */
    public List<ExpenseTypeArrBean> getExpenseTypeArr() {
        return expenseTypeArr;
    }

    public void setExpenseTypeArr(List<ExpenseTypeArrBean> expenseTypeArr) {
        this.expenseTypeArr = expenseTypeArr;
    }

    /**
     * Like getExpenseTypeArr, null until set; an empty list and a missing one are different states
     * here.
     */
    public List<AccountArrBean> getAccountArr() {
        return accountArr;
    }

    public void setAccountArr(List<AccountArrBean> accountArr) {
        this.accountArr = accountArr;
    }

    public List<?> getLogArr() {
        return logArr;
    }

    public void setLogArr(List<?> logArr) {
        this.logArr = logArr;
    }

    /**
     * Describes one expense type line of the sheet: first- and second-level ids and names, a
     * String amount and a typeSn for each level, plus the line's own id and list_id.
     */
    public static class ExpenseTypeArrBean {

        private String expense_type_id;
        private String expense_type_id_2;
        /**
         * Line amounts are Strings, so summing them against the int sheet price needs parsing;
         * "12.5" parses but cannot be stored back into the int field without losing the fraction.
         */
        private String price;
        private String typeSn;
        /**
         * list_id appears on both line types, and nothing here checks that it matches the sheet's
         * id.
         */
        private String list_id;

        /**
         * typeSn2 is the second-level counterpart of typeSn, set separately; either may be null
         * without the other.
         */
        private String typeSn2;
        private String id;

        private String expense_type_name_2;

        private String expense_type_name;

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

        public String getExpense_type_name() {
            return expense_type_name;
        }

        public void setExpense_type_name(String expense_type_name) {
            this.expense_type_name = expense_type_name;
        }

        public String getExpense_type_name_2() {
            return expense_type_name_2;
        }

        public void setExpense_type_name_2(String expense_type_name_2) {
            this.expense_type_name_2 = expense_type_name_2;
        }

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

    /**
     * Describes one account line of the sheet, all as Strings: ids for the line, owner, company
     * and account, the account code, name and type, amounts, the jsr fields, list_id, posting
     * time, remarks, a delete flag and receiveid.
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
         * act_price is text, so any arithmetic on it needs parsing, and nothing here checks that
         * it is numeric or non-negative.
         */
        private String act_price;
        private String prefer;
        private String jsr_id;
        private String jsr_type;
        private String list_id;
        /**
         * Each line carries its own posting_time, separate from the sheet's posting_time; nothing
         * syncs them.
         */
        private String posting_time;
        private String remarks;
        /**
         * The line's del flag is independent of the sheet's del; setting one does not change the
         * other.
         */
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
}
