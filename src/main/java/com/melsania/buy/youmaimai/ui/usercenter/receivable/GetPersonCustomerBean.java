package com.melsania.buy.youmaimai.ui.usercenter.receivable;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class GetPersonCustomerBean implements Serializable {
    private List<Body> body;
    private HeadBean head;

    public List<Body> getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class Body implements Serializable {
        private String name;
        private boolean select;
        private String type_id;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getType_id() {
            return type_id;
        }
    }
}
