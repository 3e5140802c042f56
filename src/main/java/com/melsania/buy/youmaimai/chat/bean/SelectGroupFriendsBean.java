package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class SelectGroupFriendsBean implements Serializable {
    private List<SelectGroupPersonBean> body;
    private HeadBean head;

    public List<SelectGroupPersonBean> getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }
}
