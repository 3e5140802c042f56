/*
 * A response wrapper whose body holds one goods record, made up of text fields for ids, name,
 * spec, images, sale and enable states, a collect state and a photo owner id, plus one int weight.
 * Like the other beans here it only stores values and hands them back.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import com.melsania.buy.youmaimai.model.javabean.HeadBean;

public class CollectInfoBean {

    /**
     * Null until setBody is called; both getters return the stored reference, not a copy.
     */
    private DatasBean body;
    private HeadBean head;

    public DatasBean getBody() {
        return body;
    }

    public void setBody(DatasBean body) {
        this.body = body;
    }

    public HeadBean getHead() {
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    /**
     * Static nested, with only the default constructor, so a new instance has every string field
     * null and weight 0.
     */
    public static class DatasBean {

        private String id;
        private String name;
        /**
         * This is the only non-string field, so it reads 0 when never set, and a caller cannot
         * tell that apart from a real 0.
         */
        private int weight;
        private String spec;
        private String erp_id;
        private String temperature;
        private String photo_shield;
        /**
         * on_sale and on_enable are kept as raw strings; any test on them is a string comparison
         * done by the caller.
         */
        private String on_sale;
        private String on_enable;
        /**
         * The three image fields and the explain fields are independent strings; none of them is
         * checked for format or emptiness.
         */
        private String img_big;
        private String img_else;
        private String img_explain;
        private String else_explain;
        private String temperature_name;
        /**
         * Held as text like the other flags, so callers compare it as a string, and a null here
         * means it was never set.
         */
        private String is_collect;
        private String photo_owner_id;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getWeight() {
            return weight;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getSpec() {
            return spec;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setPhoto_shield(String photo_shield) {
            this.photo_shield = photo_shield;
        }

        public String getPhoto_shield() {
            return photo_shield;
        }

        public void setOn_sale(String on_sale) {
            this.on_sale = on_sale;
        }

        public String getOn_sale() {
            return on_sale;
        }

        public void setOn_enable(String on_enable) {
            this.on_enable = on_enable;
        }

        public String getOn_enable() {
            return on_enable;
        }

        public void setImg_big(String img_big) {
            this.img_big = img_big;
        }

        public String getImg_big() {
            return img_big;
        }

        public void setImg_else(String img_else) {
            this.img_else = img_else;
        }

        public String getImg_else() {
            return img_else;
        }

        public void setImg_explain(String img_explain) {
            this.img_explain = img_explain;
        }

        public String getImg_explain() {
            return img_explain;
        }

        public void setElse_explain(String else_explain) {
            this.else_explain = else_explain;
        }

        public String getElse_explain() {
            return else_explain;
        }

        public void setTemperature_name(String temperature_name) {
            this.temperature_name = temperature_name;
        }

        public String getTemperature_name() {
            return temperature_name;
        }

        public void setIs_collect(String is_collect) {
            this.is_collect = is_collect;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public void setPhoto_owner_id(String photo_owner_id) {
            this.photo_owner_id = photo_owner_id;
        }

        public String getPhoto_owner_id() {
            return photo_owner_id;
        }
    }
}
