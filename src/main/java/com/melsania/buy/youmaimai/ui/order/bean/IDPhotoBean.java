/*
 * Pairs a HeadBean with a Body that holds image references and expiry times for three document
 * pairs, plus an image for declining a carriage agreement, all as strings. The outer bean only
 * stores and returns the two parts, and no field is checked or derived. Body is a non-static inner
 * class, so each Body is tied to an IDPhotoBean instance and must be created through one, as in
 * outer.new Body().
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

import java.io.Serializable;

/**
 * Serializing this bean also writes its head and body. If the HeadBean value is not serializable,
 * writeObject throws NotSerializableException.
 */
public class IDPhotoBean implements Serializable {
    private HeadBean head;
    private Body body;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    /**
     * As an inner class, each Body keeps a hidden reference to its enclosing IDPhotoBean, so
     * serializing a Body writes that enclosing bean too.
     */
    public class Body implements Serializable {

        /**
         * driverMainImg : 司机 正面照
         * driverBackImg : 司机 背面照
         * driverTime : 司机执照到期时间
         * travelMainImg : 行驶执照 正面照
         * travelBackImg : 行驶执照 背面照
         * travelTime : 行驶执照 到期时间
         * identityMainImg : 身份证 正面照
         * identityBackImg : 身份证 背面照
         * identityIime : 身份证到期时间
         * disAgreementImg : 不赞成使用承运协议说明 图片
         * disAgreementIime : 不赞成使用承运协议说明 填写时间
         */

        private String id;
        /**
         * id and waybillId are independent strings. Nothing links this record to a waybill beyond
         * the value the setter receives.
         */
        private String waybillId;
        /**
         * Image fields hold text as supplied, with no check on its form. Each front image has a
         * matching back image field that is set separately.
         */
        private String driverMainImg;
        private String driverBackImg;
        /**
         * The time fields driverTime, travelTime, identityIime and disAgreementIime are raw text
         * and never parsed. Comparing an expiry against the current date needs a parse by the
         * caller.
         */
        private String driverTime;
        private String travelMainImg;
        private String travelBackImg;
        private String travelTime;
        private String identityMainImg;
        private String identityBackImg;
        /**
         * identityIime and disAgreementIime keep that exact spelling in both field and accessor
         * names. Renaming either means changing its accessors at the same time.
         */
        private String identityIime;
        private String disAgreementImg;
        private String disAgreementIime;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setDriverMainImg(String driverMainImg) {
            this.driverMainImg = driverMainImg;
        }

        public String getDriverMainImg() {
            return driverMainImg;
        }

        public void setDriverBackImg(String driverBackImg) {
            this.driverBackImg = driverBackImg;
        }

        public String getDriverBackImg() {
            return driverBackImg;
        }

        public void setDriverTime(String driverTime) {
            this.driverTime = driverTime;
        }

        public String getDriverTime() {
            return driverTime;
        }

        public void setTravelMainImg(String travelMainImg) {
            this.travelMainImg = travelMainImg;
        }

        public String getTravelMainImg() {
            return travelMainImg;
        }

        public void setTravelBackImg(String travelBackImg) {
            this.travelBackImg = travelBackImg;
        }

        public String getTravelBackImg() {
            return travelBackImg;
        }

        public void setTravelTime(String travelTime) {
            this.travelTime = travelTime;
        }

        public String getTravelTime() {
            return travelTime;
        }

        public void setIdentityMainImg(String identityMainImg) {
            this.identityMainImg = identityMainImg;
        }

        public String getIdentityMainImg() {
            return identityMainImg;
        }

        public void setIdentityBackImg(String identityBackImg) {
            this.identityBackImg = identityBackImg;
        }

        public String getIdentityBackImg() {
            return identityBackImg;
        }

        public void setIdentityIime(String identityIime) {
            this.identityIime = identityIime;
        }

        public String getIdentityIime() {
            return identityIime;
        }

        public void setDisAgreementImg(String disAgreementImg) {
            this.disAgreementImg = disAgreementImg;
        }

        public String getDisAgreementImg() {
            return disAgreementImg;
        }

        public void setDisAgreementIime(String disAgreementIime) {
            this.disAgreementIime = disAgreementIime;
        }

        public String getDisAgreementIime() {
            return disAgreementIime;
        }
    }
}
