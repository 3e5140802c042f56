package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;
import java.util.List;

public class GoodsCouponFriendsListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private List<Datas> datas;

        public List<Datas> getDatas() {
            return datas;
        }
    }

    public static class Datas implements Serializable {
        private String name;
        private String owner_id;
        private String receive_state;
        private String user_shortname;

        public String getName() {
            return name;
        }

        public String getOwner_id() {
            return owner_id;
        }

        public String getReceive_state() {
            return receive_state;
        }

        public String getUser_shortname() {
            return user_shortname;
        }
    }
}
