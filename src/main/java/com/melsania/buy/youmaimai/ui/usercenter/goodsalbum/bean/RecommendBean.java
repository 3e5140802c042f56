/*
 * Models a recommendation-list response as a status string plus a list of entries. Each entry
 * holds ids, a name, an image URL, a hide flag, a goods count and a goods-id list, all as Strings.
 * Nothing here parses or checks these values, and unset fields, the list included, are null.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.util.List;

public class RecommendBean {

    /**
     * Kept apart from datas and never derived from it, so a null or empty list says nothing about
     * this value.
     */
    private String recommend_status;
    private List<DatasBean> datas;

    public String getRecommend_status() {
        return recommend_status;
    }

    public void setRecommend_status(String recommend_status) {
        this.recommend_status = recommend_status;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean {
        /**
         * id : 1
         * photo_owner_id : 1
         * photo_sid : 123
         * recommend_url : https://xx.jpg
         * is_hide : 1
         * goods_count : 1
         * goods_ids : 1,2,3
         */

        private String id;
        private String photo_owner_id;
        private String photo_sid;
        /**
         * name is absent from the sample comment, so it is null unless supplied.
         */
        private String name;
        private String recommend_url;
        /**
         * A string flag ("1" in the sample); compare it with equals.
         */
        private String is_hide;
        /**
         * Stored apart from goods_ids and never computed from it here.
         */
        private String goods_count;
        /**
         * One comma-separated string, such as "1,2,3". Splitting on "," gives the three ids "1",
         * "2" and "3", which callers must do themselves.
         */
        private String goods_ids;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhoto_owner_id() {
            return photo_owner_id;
        }

        public void setPhoto_owner_id(String photo_owner_id) {
            this.photo_owner_id = photo_owner_id;
        }

        public String getPhoto_sid() {
            return photo_sid;
        }

        public void setPhoto_sid(String photo_sid) {
            this.photo_sid = photo_sid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRecommend_url() {
            return recommend_url;
        }

        public void setRecommend_url(String recommend_url) {
            this.recommend_url = recommend_url;
        }

        public String getIs_hide() {
            return is_hide;
        }

        public void setIs_hide(String is_hide) {
            this.is_hide = is_hide;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public String getGoods_ids() {
            return goods_ids;
        }

        public void setGoods_ids(String goods_ids) {
            this.goods_ids = goods_ids;
        }
    }
}
