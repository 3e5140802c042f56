/*
 * Models one page of the full goods list: a page value and a list of DatasBean entries, one per
 * goods item. Field names match the keys in the JSON sample kept in the comments below, with the
 * nested datas array corresponding to DatasBean, and every value, numbers included, is held as a
 * String. The classes only store and return values; nothing pages through results, checks fields
 * or fills defaults, so any field never set stays null.
 */
package com.melsania.buy.youmaimai.ui.quickbuy.buy.bean;

import java.util.List;

/**
 *     列表全部商品实体类
 */
public class MGoodsBean {

    /**
     * page : 1
     * datas : [{"id":"33","name":"丽江玫瑰红苹果 p012","erp_id":"2017022417375473031","spec":"斤","change_num":"","big_unit":"36","small_unit":"35","big_unit_name":"斤","small_unit_name":"斤","pack_big_unit":"","pack_small_unit":"","pack_big_unit_name":"","pack_small_unit_name":"","measure_unit":"","ifcm":"","temperature":"","weight":"","pack_change_num":""},{"id":"374","name":"爱康","erp_id":"20180611040527664022","spec":"箱","change_num":"","big_unit":"255","small_unit":"254","big_unit_name":"箱","small_unit_name":"瓶","pack_big_unit":"","pack_small_unit":"","pack_big_unit_name":"","pack_small_unit_name":"","measure_unit":"","ifcm":"","temperature":"","weight":"","pack_change_num":""}]
     */

    private String page;
    /**
     * setDatas keeps the list reference it receives and getDatas returns that same list, so edits
     * made through either are visible in this bean; it is null until set, so callers iterating it
     * must check first.
     */
    private List<DatasBean> datas;

    public String getPage() {
        return page;
    }

    /**
     * Page number as text, e.g. "1" in the sample; callers doing arithmetic on it must parse it
     * first.
     */
    public void setPage(String page) {
        this.page = page;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One goods entry with its name, codes and two unit pairs, big/small and pack big/small, each
     * split into a value field and a _name label. In the sample, big_unit and small_unit hold
     * numeric text such as 36 and 35 while the _name fields hold the labels, which can be equal,
     * as both are 斤 in the first entry.
     */
    public static class DatasBean {
        /**
         * id : 33
         * name : 丽江玫瑰红苹果 p012
         * goods_img :
         * erp_id : 2017022417375473031
         * spec : 斤
         * change_num :
         * big_unit : 36
         * small_unit : 35
         * big_unit_name : 斤
         * small_unit_name : 斤
         * pack_big_unit :
         * pack_small_unit :
         * pack_big_unit_name :
         * pack_small_unit_name :
         * measure_unit :
         * ifcm :
         * temperature :
         * weight :
         * pack_change_num :
         */

        private String id;
        private String name;
        /**
         * The datas sample in the outer comment has no goods_img key although the field list here
         * includes it, so code reading getGoods_img should allow for null or empty text.
         */
        private String goods_img;
        private String erp_id;
        private String spec;
        /**
         * Empty in both sample entries; since it is text, code that converts it with
         * Integer.parseInt or Double.parseDouble must handle the empty string, which both reject
         * with NumberFormatException. The same holds for weight and pack_change_num.
         */
        private String change_num;
        private String big_unit;
        private String small_unit;
        private String big_unit_name;
        private String small_unit_name;
        /**
         * The pack-prefixed unit fields are stored independently of big_unit and small_unit; in
         * both samples they are empty while the main pair is filled, so a filled main pair says
         * nothing about the pack pair.
         */
        private String pack_big_unit;
        private String pack_small_unit;
        private String pack_big_unit_name;
        private String pack_small_unit_name;
        private String measure_unit;
        private String ifcm;
        private String temperature;
        private String weight;
        private String pack_change_num;

        public String getPack_change_num() {
            return pack_change_num;
        }

        public void setPack_change_num(String pack_change_num) {
            this.pack_change_num = pack_change_num;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getMeasure_unit() {
            return measure_unit;
        }

        public void setMeasure_unit(String measure_unit) {
            this.measure_unit = measure_unit;
        }

        public String getIfcm() {
            return ifcm;
        }

        public void setIfcm(String ifcm) {
            this.ifcm = ifcm;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getBig_unit() {
            return big_unit;
        }

        public void setBig_unit(String big_unit) {
            this.big_unit = big_unit;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public void setSmall_unit(String small_unit) {
            this.small_unit = small_unit;
        }

        public String getBig_unit_name() {
            return big_unit_name;
        }

        public void setBig_unit_name(String big_unit_name) {
            this.big_unit_name = big_unit_name;
        }

        public String getSmall_unit_name() {
            return small_unit_name;
        }

        public void setSmall_unit_name(String small_unit_name) {
            this.small_unit_name = small_unit_name;
        }

        public String getPack_big_unit() {
            return pack_big_unit;
        }

        public void setPack_big_unit(String pack_big_unit) {
            this.pack_big_unit = pack_big_unit;
        }

        public String getPack_small_unit() {
            return pack_small_unit;
        }

        public void setPack_small_unit(String pack_small_unit) {
            this.pack_small_unit = pack_small_unit;
        }

        public String getPack_big_unit_name() {
            return pack_big_unit_name;
        }

        public void setPack_big_unit_name(String pack_big_unit_name) {
            this.pack_big_unit_name = pack_big_unit_name;
        }

        public String getPack_small_unit_name() {
            return pack_small_unit_name;
        }

        public void setPack_small_unit_name(String pack_small_unit_name) {
            this.pack_small_unit_name = pack_small_unit_name;
        }
    }
}
