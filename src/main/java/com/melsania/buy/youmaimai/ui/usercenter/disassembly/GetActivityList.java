package com.melsania.buy.youmaimai.ui.usercenter.disassembly;

import java.io.Serializable;
import java.util.List;

public class GetActivityList implements Serializable {
    private List<String> body;

    public List<String> getBody() {
        return body;
    }
}
