/*
 * Holds a parsed list of per-store stock rows for one goods item, with each row's values kept as
 * strings. The reserve adapters read the store short name, number and pack fields to build each
 * row's stock text. They flip the big flag on a row to switch which unit text is shown, and the
 * flag lives only on that row object.
 */
package com.melsania.buy.youmaimai.ui.book.supplier.goodsreserve;

import java.util.List;

public class GoodsNumberBean {
    /**
     * Null until setDatas is called, so callers must check before iterating.
     */
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    /**
     * One store row. All fields except big are strings, so quantities such as number and
     * pack_goods_small_num reach the adapters as text and are concatenated rather than added. For
     * example, number "5", pack_goods_small_num "3" and pack_goods_small_name "box" render as
     * 5[3box].
     */
    public static class DatasBean {

        /**
         * Passed, together with pack_goods_small_num and both pack names, to
         * StringUtils.getBigCount when a row is in big mode.
         */
        private String pack_change_num;
        private String pack_goods_big_name;
        private String pack_goods_small_name;
        private String pack_goods_small_num;
        private String id;
        private String goods_id;
        private String site_id;
        private String store_id;
        private String goods_big_num_rlc;
        private String goods_small_num_rlc;
        private String add_time;
        private String update_time;
        private String store_name;
        private String store_short_name;
        private String number;
        /**
         * Package-visible and false by default, so each row first shows the small-unit bracket.
         * The change icon in either reserve adapter negates it and redraws the list, so tapping
         * twice returns to the small-unit text.
         */
        boolean big = false;

        public boolean isBig() {
            return big;
        }

        public void setBig(boolean big) {
            this.big = big;
        }

        public String getPack_change_num() {
            return pack_change_num;
        }

        public void setPack_change_num(String pack_change_num) {
            this.pack_change_num = pack_change_num;
        }

        public String getPack_goods_big_name() {
            return pack_goods_big_name;
        }

        public void setPack_goods_big_name(String pack_goods_big_name) {
            this.pack_goods_big_name = pack_goods_big_name;
        }

        public String getPack_goods_small_name() {
            return pack_goods_small_name;
        }

        public void setPack_goods_small_name(String pack_goods_small_name) {
            this.pack_goods_small_name = pack_goods_small_name;
        }

        public String getPack_goods_small_num() {
            return pack_goods_small_num;
        }

        public void setPack_goods_small_num(String pack_goods_small_num) {
            this.pack_goods_small_num = pack_goods_small_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getGoods_big_num_rlc() {
            return goods_big_num_rlc;
        }

        public void setGoods_big_num_rlc(String goods_big_num_rlc) {
            this.goods_big_num_rlc = goods_big_num_rlc;
        }

        public String getGoods_small_num_rlc() {
            return goods_small_num_rlc;
        }

        public void setGoods_small_num_rlc(String goods_small_num_rlc) {
            this.goods_small_num_rlc = goods_small_num_rlc;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_short_name() {
            return store_short_name;
        }

        public void setStore_short_name(String store_short_name) {
            this.store_short_name = store_short_name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
