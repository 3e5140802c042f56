package com.melsania.buy.youmaimai.ui.costsheet.bean;

import java.io.Serializable;

public class ChangePrintNum implements Serializable {
    private int num;
    private int type;

    public ChangePrintNum(int num, int type) {
        this.num = num;
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }
}
