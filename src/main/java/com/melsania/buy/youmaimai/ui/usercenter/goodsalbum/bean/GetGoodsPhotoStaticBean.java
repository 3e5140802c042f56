/*
 * A response wrapper that pairs a head object with a body of four counts, all held as strings. No
 * count is parsed or checked here, so nothing makes the parts add up to total_num.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class GetGoodsPhotoStaticBean {
    private HeadBean head;
    private BodyBean body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public static class BodyBean {
        /**
         * Text, not a number: callers must parse each count and handle null or non-numeric values
         * themselves.
         */
        private String total_num;
        private String not_shield_num;
        private String shield_num;
        private String none_img_num;

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getNot_shield_num() {
            return not_shield_num;
        }

        public void setNot_shield_num(String not_shield_num) {
            this.not_shield_num = not_shield_num;
        }

        public String getShield_num() {
            return shield_num;
        }

        public void setShield_num(String shield_num) {
            this.shield_num = shield_num;
        }

        public String getNone_img_num() {
            return none_img_num;
        }

        public void setNone_img_num(String none_img_num) {
            this.none_img_num = none_img_num;
        }
    }
}
