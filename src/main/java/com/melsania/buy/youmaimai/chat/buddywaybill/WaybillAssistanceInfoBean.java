/*
 * Holds the parsed reply of the waybill assistance request: a head whose code the activity
 * compares with "200", and a body wrapping one Datas record of plain string fields. The activity
 * reads it only through the getters; the setters are the way to fill it.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import com.melsania.buy.youmaimai.model.javabean.Head;

public class WaybillAssistanceInfoBean {
    private Head head;
    /**
     * May be null, in which case the activity leaves the screen unchanged.
     */
    private Body body;

    public void setHead(Head head) {
        this.head = head;
    }

    public Head getHead() {
        return head;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * Body is an inner, non-static class, so an instance needs an enclosing bean; Datas, by
     * contrast, is static and can be created on its own.
     */
    public class Body {

        private Datas datas;

        public void setDatas(Datas datas) {
            this.datas = datas;
        }

        public Datas getDatas() {
            return datas;
        }

    }

    /**
     * Every value is a String, flags included. The activity tests is_sender_friend and
     * is_carrier_friend against "0", treats "" as a missing sender or carrier id, and treats null
     * or "" as a missing purchase or sale list id.
     */
    public static class Datas {

        private String sender_id;
        private String sender_name;
        private String carrier_id;
        private String carrier_name;
        private String is_sender_friend;
        private String is_carrier_friend;
        private String waybill_person_state;
        private String purchase_list_id;
        private String sale_list_id;

        public String getWaybill_person_state() {
            return waybill_person_state;
        }

        public void setWaybill_person_state(String waybill_person_state) {
            this.waybill_person_state = waybill_person_state;
        }

        public void setSender_name(String sender_name) {
            this.sender_name = sender_name;
        }

        public String getSender_name() {
            return sender_name;
        }

        public void setCarrier_name(String carrier_name) {
            this.carrier_name = carrier_name;
        }

        public String getCarrier_name() {
            return carrier_name;
        }

        public void setSender_id(String sender_id) {
            this.sender_id = sender_id;
        }

        public String getSender_id() {
            return sender_id;
        }

        public void setCarrier_id(String carrier_id) {
            this.carrier_id = carrier_id;
        }

        public String getCarrier_id() {
            return carrier_id;
        }

        public void setIs_sender_friend(String is_sender_friend) {
            this.is_sender_friend = is_sender_friend;
        }

        public String getIs_sender_friend() {
            return is_sender_friend;
        }

        public void setIs_carrier_friend(String is_carrier_friend) {
            this.is_carrier_friend = is_carrier_friend;
        }

        public String getIs_carrier_friend() {
            return is_carrier_friend;
        }

        public void setPurchase_list_id(String purchase_list_id) {
            this.purchase_list_id = purchase_list_id;
        }

        public String getPurchase_list_id() {
            return purchase_list_id;
        }

        public void setSale_list_id(String sale_list_id) {
            this.sale_list_id = sale_list_id;
        }

        public String getSale_list_id() {
            return sale_list_id;
        }
    }
}
