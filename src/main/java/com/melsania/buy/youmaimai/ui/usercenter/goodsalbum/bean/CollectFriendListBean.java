package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

public class CollectFriendListBean implements Serializable {
    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean implements Serializable {
        private String goods_name;
        private java.util.List<BodyBean.List> list;

        public String getGoods_name() {
            return goods_name;
        }

        public java.util.List<BodyBean.List> getList() {
            return list;
        }

        public static class List implements Serializable {
            private String friend_id;
            private String id;
            private String is_buyer;
            private String is_friend;
            private String is_seller;
            private String name;
            private String owner_id;
            private String type;
            private String user_shortname;

            public String getFriend_id() {
                return friend_id;
            }

            public String getId() {
                return id;
            }

            public String getIs_buyer() {
                return is_buyer;
            }

            public String getIs_friend() {
                return is_friend;
            }

            public String getIs_seller() {
                return is_seller;
            }

            public String getName() {
                return name;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public String getType() {
                return type;
            }

            public String getUser_shortname() {
                return user_shortname;
            }
        }
    }
}
