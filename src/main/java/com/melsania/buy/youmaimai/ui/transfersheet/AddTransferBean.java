/*
 * Holds the list_id read from the add-transfer response after a successful submit.
 */
package com.melsania.buy.youmaimai.ui.transfersheet;

public class AddTransferBean {

    private String list_id;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }
}
