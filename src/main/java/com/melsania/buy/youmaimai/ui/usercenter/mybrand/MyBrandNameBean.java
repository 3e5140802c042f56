package com.melsania.buy.youmaimai.ui.usercenter.mybrand;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class MyBrandNameBean implements Serializable {
    private Body body;
    private HeadBean head;

    public Body getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class Body implements Serializable {
        private Body.DatasBean datas;
        private String id;
        private String name;

        public Body.DatasBean getDatas() {
            return datas;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public static class DatasBean implements Serializable {
            private List<String> tel;

            public List<String> getTel() {
                return tel;
            }
        }
    }
}
