package com.melsania.buy.youmaimai.model.javabean;

import java.util.List;

public class AddSaleOrderBean {

    private BodyBean body;
    private HeadBean head;

    public BodyBean getBody() {
        return body;
    }

    public HeadBean getHead() {
        return head;
    }

    public static class BodyBean {

        private ImShareDataBean im_share_data;
        private String orderId;
        private String purchase_long_id;

        public ImShareDataBean getIm_share_data() {
            return im_share_data;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPurchase_long_id() {
            return purchase_long_id;
        }

        public static class ImShareDataBean {

            private List<GroupIdsBean> group_ids;
            private MsgcontentBean msgcontent;

            public List<GroupIdsBean> getGroup_ids() {
                return group_ids;
            }

            public MsgcontentBean getMsgcontent() {
                return msgcontent;
            }

            public static class GroupIdsBean {

                private String group_id;
                private String im_id;

                public String getGroup_id() {
                    return group_id;
                }

                public String getIm_id() {
                    return im_id;
                }
            }

            public static class MsgcontentBean {

                private String buyer_name;
                private String goods_kind;
                private String seller_name;
                private String total_num;
                private String user_shortname;

                public String getBuyer_name() {
                    return buyer_name;
                }

                public String getGoods_kind() {
                    return goods_kind;
                }

                public String getSeller_name() {
                    return seller_name;
                }

                public String getTotal_num() {
                    return total_num;
                }

                public String getUser_shortname() {
                    return user_shortname;
                }
            }
        }
    }
}
