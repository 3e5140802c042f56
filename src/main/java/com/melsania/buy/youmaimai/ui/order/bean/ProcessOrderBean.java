/*
 * Holds a bare list of DataBean records with no HeadBean wrapper, unlike the other beans in this
 * package. Each DataBean keeps out and into counts, a list time, a jsr_id/jsr_name pair, a mark
 * and an is_posting value, all as strings. Nothing is computed or validated, and every accessor
 * only stores or returns its field.
 */
package com.melsania.buy.youmaimai.ui.order.bean;

import java.util.List;

public class ProcessOrderBean {

    /**
     * Null until setData is called. getData returns this same list object, so changes made through
     * it are seen by every holder of this bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * Count fields are text, and the out and into sides are separate; nothing here checks that
         * they agree or that they parse as numbers.
         */
        private String out_goods_num;
        private String out_species;
        private String into_goods_num;
        private String into_species;
        private String list_time;
        /**
         * jsr_id and jsr_name are set independently, and no code here keeps the name matching the
         * id.
         */
        private String jsr_id;
        private String jsr_name;
        private String mark;
        /**
         * Kept as a String, not a boolean, so it holds whatever text was stored; callers compare
         * strings and must handle null.
         */
        private String is_posting;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOut_goods_num() {
            return out_goods_num;
        }

        public void setOut_goods_num(String out_goods_num) {
            this.out_goods_num = out_goods_num;
        }

        public String getOut_species() {
            return out_species;
        }

        public void setOut_species(String out_species) {
            this.out_species = out_species;
        }

        public String getInto_goods_num() {
            return into_goods_num;
        }

        public void setInto_goods_num(String into_goods_num) {
            this.into_goods_num = into_goods_num;
        }

        public String getInto_species() {
            return into_species;
        }

        public void setInto_species(String into_species) {
            this.into_species = into_species;
        }

        public String getList_time() {
            return list_time;
        }

        public void setList_time(String list_time) {
            this.list_time = list_time;
        }

        public String getJsr_id() {
            return jsr_id;
        }

        public void setJsr_id(String jsr_id) {
            this.jsr_id = jsr_id;
        }

        public String getJsr_name() {
            return jsr_name;
        }

        public void setJsr_name(String jsr_name) {
            this.jsr_name = jsr_name;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getIs_posting() {
            return is_posting;
        }

        public void setIs_posting(String is_posting) {
            this.is_posting = is_posting;
        }
    }
}
