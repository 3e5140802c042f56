/*
 * Holds a recommendation result: a total_num string and a list of ListBean goods entries.
 * total_num and the list are set separately, so the total may differ from list.size(), for example
 * a total of "30" beside a page of 10 entries. Both stay null until set, and the list is stored
 * without copying.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.util.List;

public class MallRecommendBean {

    /**
     * A String, not an int, so it must be parsed before being compared with list.size(). A null
     * value here is not the same as "0".
     */
    private String total_num;
    /**
     * The list is stored by reference, so changes the caller makes to its own list show through
     * getList().
     */
    private List<ListBean> list;

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One recommended goods entry with 11 String fields and no validation or defaults.
     */
    public static class ListBean {
        private String id;
        private String erp_id;
        private String name;
        /**
         * big_unit, small_unit and change_num are stored independently. Nothing here converts
         * between units, so any such calculation must parse change_num first and handle null.
         */
        private String big_unit;
        private String small_unit;
        private String change_num;
        private String spec;
        private String photo_shield;
        /**
         * The image path is an unchecked String that may be null or empty, so display code should
         * handle both.
         */
        private String goods_img;
        private String home_id;
        /**
         * A counter kept as text, so parse it before any numeric comparison.
         */
        private String collect_num;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getErp_id() {
            return erp_id;
        }

        public void setErp_id(String erp_id) {
            this.erp_id = erp_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getChange_num() {
            return change_num;
        }

        public void setChange_num(String change_num) {
            this.change_num = change_num;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getPhoto_shield() {
            return photo_shield;
        }

        public void setPhoto_shield(String photo_shield) {
            this.photo_shield = photo_shield;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getHome_id() {
            return home_id;
        }

        public void setHome_id(String home_id) {
            this.home_id = home_id;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }
    }
}
