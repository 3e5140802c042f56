/*
 * Holds a HeadBean head and a Body made only of string identifiers: an id, an imperson_id, and
 * three ids that each have a self_ counterpart (ymm, mmc and yz). The accessors just store and
 * return values, so any id never set reads back as null.
 */
package com.melsania.buy.youmaimai.chat.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class ImPersonBothSidesBean {

    private HeadBean head;

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    private Body body;

    public void setBody(Body body) {
        this.body = body;
    }

    public Body getBody() {
        return body;
    }

    /**
     * A non-static inner class, so each Body keeps a reference to an enclosing
     * ImPersonBothSidesBean and must be built as outer.new Body(); anything that creates it by
     * reflection also has to supply that outer instance.
     */
    public class Body {

        private String id;

        private String imperson_id;

        private String ymmperson_id;

        private String mmcperson_id;
        private String yzperson_id;
        /**
         * The self_ fields mirror ymmperson_id, mmcperson_id and yzperson_id by name, but nothing
         * here keeps the two sets consistent with each other.
         */
        private String self_ymmperson_id;
        private String self_mmcperson_id;
        private String self_yzperson_id;

        public String getSelf_mmcperson_id() {
            return self_mmcperson_id;
        }

        public void setSelf_mmcperson_id(String self_mmcperson_id) {
            this.self_mmcperson_id = self_mmcperson_id;
        }

        public String getSelf_ymmperson_id() {
            return self_ymmperson_id;
        }

        public void setSelf_ymmperson_id(String self_ymmperson_id) {
            this.self_ymmperson_id = self_ymmperson_id;
        }

        public String getSelf_yzperson_id() {
            return self_yzperson_id;
        }

        public void setSelf_yzperson_id(String self_yzperson_id) {
            this.self_yzperson_id = self_yzperson_id;
        }

        public String getYzperson_id() {
            return yzperson_id;
        }

        public void setYzperson_id(String yzperson_id) {
            this.yzperson_id = yzperson_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setImperson_id(String imperson_id) {
            this.imperson_id = imperson_id;
        }

        public String getImperson_id() {
            return imperson_id;
        }

        public void setYmmperson_id(String ymmperson_id) {
            this.ymmperson_id = ymmperson_id;
        }

        public String getYmmperson_id() {
            return ymmperson_id;
        }

        public void setMmcperson_id(String mmcperson_id) {
            this.mmcperson_id = mmcperson_id;
        }

        public String getMmcperson_id() {
            return mmcperson_id;
        }

    }
}
