/*
 * Holds one transfer document's details as the server returns them, with every value stored as a
 * string. TransferHeadActivity fills it by parsing a response and reads only the list time, the
 * add time and the adding person's name. The other fields (the in and out account names, price,
 * order and document ids, posting flag, remarks and print count) are plain getters and setters
 * with no checks.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

public class TransfeInfoBean {
    private String in_account_name;
    private String out_account_name;
    private String add_person_name;
    private String price;
    /**
     * Both times are shown as received; TransferHeadActivity sends new list_time values as
     * timestamp strings.
     */
    private String add_time;
    private String list_time;
    private String orderId;
    private String id;
    /**
     * Kept as a string; nothing here interprets its values.
     */
    private String is_posting;
    private String remarks;

    public String getPrint_num() {
        return print_num;
    }

    public void setPrint_num(String print_num) {
        this.print_num = print_num;
    }

    private String print_num;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOut_account_name() {
        return out_account_name;
    }

    public void setOut_account_name(String out_account_name) {
        this.out_account_name = out_account_name;
    }

    public String getIn_account_name() {
        return in_account_name;
    }

    public void setIn_account_name(String in_account_name) {
        this.in_account_name = in_account_name;
    }

    public String getAdd_person_name() {
        return add_person_name;
    }

    public void setAdd_person_name(String add_person_name) {
        this.add_person_name = add_person_name;
    }

    public String getList_time() {
        return list_time;
    }

    public void setList_time(String list_time) {
        this.list_time = list_time;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getIs_posting() {
        return is_posting;
    }

    public void setIs_posting(String is_posting) {
        this.is_posting = is_posting;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
