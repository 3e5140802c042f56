/*
 * Holds only a Head; having no body field, it keeps nothing beyond the head data.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.Head;

public class GetImpersonContractBean {

    private Head head;

    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }
}
