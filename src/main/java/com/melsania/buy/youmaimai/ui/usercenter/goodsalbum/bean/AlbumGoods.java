/*
 * Groups goods under one food type code and its name, with a list of item beans. Each item carries
 * its own text fields plus client-side state: a selection flag, an image string and a selection
 * timestamp. Item equality and hashing use only the id, so collections treat two items with the
 * same id as one item, whatever their other fields or selection state.
 */
package com.melsania.buy.youmaimai.ui.usercenter.goodsalbum.bean;

import java.util.List;
import java.util.Objects;

public class AlbumGoods {
    private String food_type;
    private String food_type_name;
    /**
     * Null until setList is called; the getter hands back this same list object, so callers that
     * add or remove items change this group's contents.
     */
    private List<ListBean> list;

    public String getFood_type() {
        return food_type;
    }

    public void setFood_type(String food_type) {
        this.food_type = food_type;
    }

    public String getFood_type_name() {
        return food_type_name;
    }

    public void setFood_type_name(String food_type_name) {
        this.food_type_name = food_type_name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String erp_id;
        private String name;
        private String big_unit;
        private String food_type;
        private String small_unit;
        private String change_num;
        private String spec;
        private String photo_shield;
        private String goods_img;
        private String img_big;
        private String collect_num;
        /**
         * Starts at 0 for every new item; only getIsSelect and setIsSelect touch it, and it plays
         * no part in equals or hashCode.
         */
        private int isSelect = 0;//是否选中
        /**
         * Unlike the other string fields, this starts as an empty string rather than null, so
         * reading it before any set never yields null.
         */
        private String imgUr = "";
        /**
         * Defaults to 0 until set; nothing here keeps it in step with isSelect, so callers that
         * order items by it must set both.
         */
        private long selectTime;//选中时间

        public long getSelectTime() {
            return selectTime;
        }

        public void setSelectTime(long selectTime) {
            this.selectTime = selectTime;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getImgUr() {
            return imgUr;
        }

        public void setImgUr(String imgUr) {
            this.imgUr = imgUr;
        }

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

        public String getFood_type() {
            return food_type;
        }

        public void setFood_type(String food_type) {
            this.food_type = food_type;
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

        public String getImg_big() {
            return img_big;
        }

        public void setImg_big(String img_big) {
            this.img_big = img_big;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }


        /**
         * Two items are equal when their ids are equal, so list.contains, list.remove and HashSet
         * lookups match on id alone.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The instanceof test also accepts subclasses of ListBean, and it returns false for
            // null.
            if (!(o instanceof ListBean)) return false;
            ListBean listBean = (ListBean) o;
            // Objects.equals makes two items that both have a null id equal to each other.
            return Objects.equals(getId(), listBean.getId());
        }

        @Override
        public int hashCode() {
            // Matches equals by hashing only the id; a null id hashes to 31, since Objects.hash
            // wraps it in a one-element array (31 * 1 + 0). The id has a setter, so changing it
            // while the item sits in a HashSet or HashMap leaves it stored under its old hash.
            return Objects.hash(getId());
        }
    }
}
