/*
 * Holds a Head and one Body of nine String fields, covering times, a car number, a type, and
 * driver and jsr contact details, each with its own getter and setter. No field is validated,
 * formatted or derived from another, so body and any field may be null until set, and a Body may
 * be only partly filled.
 */
package com.melsania.buy.youmaimai.chat.buddywaybill;

import com.melsania.buy.youmaimai.model.javabean.Head;

/**
 * @Description: 团购物流单 发货后追加信息
 * @Packaage:com.melsania.buy.youmaimai.chat.buddywaybill.GetHeaderMoreInfoBean
 */
public class GetHeaderMoreInfoBean {

    private Head head;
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

    public static class Body {

        /**
         * Both times are kept as raw strings with no format enforced here; a caller that sorts or
         * compares them must parse them, since text order only matches time order for fixed-width
         * formats.
         */
        private String list_time;
        private String add_time;
        private String car_num;
        /**
         * A free String; no set of allowed type values is defined or checked in this class.
         */
        private String type;
        /**
         * driver_im_personid, driver_name and driver_tel are separate fields, so setting one
         * leaves the others as they were; nothing keeps them consistent with one another.
         */
        private String driver_im_personid;
        private String driver_name;
        private String driver_tel;
        private String jsr_name;
        private String jsr_tel;

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getList_time() {
            return list_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setCar_num(String car_num) {
            this.car_num = car_num;
        }

        public String getCar_num() {
            return car_num;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_im_personid(String driver_im_personid) {
            this.driver_im_personid = driver_im_personid;
        }

        public String getDriver_im_personid() {
            return driver_im_personid;
        }

        public void setDriver_tel(String driver_tel) {
            this.driver_tel = driver_tel;
        }

        public String getDriver_tel() {
            return driver_tel;
        }

        public void setJsr_name(String jsr_name) {
            this.jsr_name = jsr_name;
        }

        public String getJsr_name() {
            return jsr_name;
        }

        public void setJsr_tel(String jsr_tel) {
            this.jsr_tel = jsr_tel;
        }

        public String getJsr_tel() {
            return jsr_tel;
        }
    }
}
