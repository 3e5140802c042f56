package com.melsania.buy.youmaimai.ui.book.receivable;

import java.io.Serializable;

public class AdjustAddBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
