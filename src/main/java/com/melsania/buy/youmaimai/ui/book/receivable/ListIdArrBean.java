/*
 * Holds two string values, list_id and receive_posting, with plain getters and setters;
 * implementing Serializable lets instances be written with Java serialization.
 */
package com.melsania.buy.youmaimai.ui.book.receivable;

import java.io.Serializable;

public class ListIdArrBean implements Serializable {
    private String list_id;
    private String receive_posting;

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getList_id() {
        return list_id;
    }

    public void setReceive_posting(String receive_posting) {
        this.receive_posting = receive_posting;
    }

    public String getReceive_posting() {
        return receive_posting;
    }
}
