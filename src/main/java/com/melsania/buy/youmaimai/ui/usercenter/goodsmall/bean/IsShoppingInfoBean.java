/*
 * Wraps one response as a head, typed by the shared HeadBean from the model package, and a body
 * holding the two String fields is_shopping and shopping_name; both parts are plain mutable fields
 * with getters and setters.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsmall.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class IsShoppingInfoBean {

    private DatasBean body;
    private HeadBean head;

    public DatasBean getBody() {
        return body;
    }

    public void setBody(DatasBean body) {
        this.body = body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Static nested, so it can be created on its own without an IsShoppingInfoBean instance.
     */
    public static class DatasBean {

        private String is_shopping;
        private String shopping_name;

        public String getIs_shopping() {
            return is_shopping;
        }

        public void setIs_shopping(String is_shopping) {
            this.is_shopping = is_shopping;
        }

        public String getShopping_name() {
            return shopping_name;
        }

        public void setShopping_name(String shopping_name) {
            this.shopping_name = shopping_name;
        }
    }
}
