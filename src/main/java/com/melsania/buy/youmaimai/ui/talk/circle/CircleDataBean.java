package com.melsania.buy.youmaimai.ui.talk.circle;

import java.io.Serializable;
import java.util.List;

public class CircleDataBean implements Serializable {
    private String add_time;
    private String content;
    private String head_url;
    private String id;
    private List<MessageInfoBean> message_info;
    private String owner_id;
    private String person_id;
    private List<PicContentBean> pic_content;
    private String plat_open;
    private String sid;
    private String telphone;
    private String user_name;

    public String getAdd_time() {
        return add_time;
    }

    public String getContent() {
        return content;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getId() {
        return id;
    }

    public List<MessageInfoBean> getMessage_info() {
        return message_info;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getPerson_id() {
        return person_id;
    }

    public List<PicContentBean> getPic_content() {
        return pic_content;
    }

    public String getPlat_open() {
        return plat_open;
    }

    public String getSid() {
        return sid;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getUser_name() {
        return user_name;
    }

    public static class MessageInfoBean implements Serializable {
        private String be_owner_id;
        private String be_person_id;
        private String be_user_name;
        private String be_user_shortname;
        private String id;
        private String message;

        public String getBe_owner_id() {
            return be_owner_id;
        }

        public String getBe_person_id() {
            return be_person_id;
        }

        public String getBe_user_name() {
            return be_user_name;
        }

        public String getBe_user_shortname() {
            return be_user_shortname;
        }

        public String getId() {
            return id;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class PicContentBean implements Serializable {
        private PicContentBean.GoodsBean goods;
        private String link_url;
        private String type;

        public PicContentBean.GoodsBean getGoods() {
            return goods;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getType() {
            return type;
        }

        public static class GoodsBean implements Serializable {
            private double activity_big_price;
            private String activity_buy_gift;
            private String activity_buy_gift_2;
            private String activity_buy_gift_3;
            private String activity_buy_sum;
            private String activity_buy_sum_2;
            private String activity_buy_sum_3;
            private String activity_end_time;
            private String activity_small_price;
            private String activity_start_time;
            private String big_price;
            private String big_unit_name;
            private String buy_activity_end_time;
            private String buy_activity_start_time;
            private String buy_gift_unit;
            private String id;
            private String is_minimum_price;
            private String least_sales_flag;
            private String least_sales_str;
            private String max_protection_price;
            private String name;
            private String protection_price;
            private String small_price;
            private String small_unit_name;
            private String unit_change_num;

            public double getActivity_big_price() {
                return activity_big_price;
            }

            public String getActivity_buy_gift() {
                return activity_buy_gift;
            }

            public String getActivity_buy_gift_2() {
                return activity_buy_gift_2;
            }

            public String getActivity_buy_gift_3() {
                return activity_buy_gift_3;
            }

            public String getActivity_buy_sum() {
                return activity_buy_sum;
            }

            public String getActivity_buy_sum_2() {
                return activity_buy_sum_2;
            }

            public String getActivity_buy_sum_3() {
                return activity_buy_sum_3;
            }

            public String getActivity_end_time() {
                return activity_end_time;
            }

            public String getActivity_small_price() {
                return activity_small_price;
            }

            public String getActivity_start_time() {
                return activity_start_time;
            }

            public String getBig_price() {
                return big_price;
            }

            public String getBig_unit_name() {
                return big_unit_name;
            }

            public String getBuy_activity_end_time() {
                return buy_activity_end_time;
            }

            public String getBuy_activity_start_time() {
                return buy_activity_start_time;
            }

            public String getBuy_gift_unit() {
                return buy_gift_unit;
            }

            public String getId() {
                return id;
            }

            public String getIs_minimum_price() {
                return is_minimum_price;
            }

            public String getLeast_sales_flag() {
                return least_sales_flag;
            }

            public String getLeast_sales_str() {
                return least_sales_str;
            }

            public String getMax_protection_price() {
                return max_protection_price;
            }

            public String getName() {
                return name;
            }

            public String getProtection_price() {
                return protection_price;
            }

            public String getSmall_price() {
                return small_price;
            }

            public String getSmall_unit_name() {
                return small_unit_name;
            }

            public String getUnit_change_num() {
                return unit_change_num;
            }
        }
    }
}
