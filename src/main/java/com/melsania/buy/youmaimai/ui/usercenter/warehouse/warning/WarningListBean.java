package com.melsania.buy.youmaimai.ui.usercenter.warehouse.warning;

import java.io.Serializable;
import java.util.List;

public class WarningListBean implements Serializable {
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public static class DatasBean implements Serializable {
        private String big_price;
        private String big_shipping_fee;
        private String big_unit;
        private String bunit_name;
        private String change_num;
        private String erp_id;
        private String goods_img;
        private String goods_recommend_num;
        private String goods_small_num;
        private String id;
        private String ifcm;
        private String is_arrival_price;
        private String name;
        private String pack_big_unit;
        private String pack_big_unit_name;
        private String pack_goods_num;
        private String pack_small_unit;
        private String pack_small_unit_name;
        private String realGoodsNum;
        private boolean select;
        private String selectStoreId;
        private String selectStoreName;
        private boolean showBig;
        private String small_price;
        private String small_shipping_fee;
        private String small_unit;
        private String spec;
        private String stock_valve_down;
        private String stock_valve_down_day;
        private String stock_valve_unit;
        private String stock_valve_up;
        private String stock_valve_up_day;
        private String sunit_name;
        private String sup_id;
        private String user_name;

        public String getBig_price() {
            return big_price;
        }

        public String getBig_shipping_fee() {
            return big_shipping_fee;
        }

        public void setBig_shipping_fee(String big_shipping_fee) {
            this.big_shipping_fee = big_shipping_fee;
        }

        public String getBig_unit() {
            return big_unit;
        }

        public String getBunit_name() {
            return bunit_name;
        }

        public String getChange_num() {
            return change_num;
        }

        public String getErp_id() {
            return erp_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_recommend_num() {
            return goods_recommend_num;
        }

        public void setGoods_recommend_num(String goods_recommend_num) {
            this.goods_recommend_num = goods_recommend_num;
        }

        public String getGoods_small_num() {
            return goods_small_num;
        }

        public String getId() {
            return id;
        }

        public String getIfcm() {
            return ifcm;
        }

        public String getIs_arrival_price() {
            return is_arrival_price;
        }

        public void setIs_arrival_price(String is_arrival_price) {
            this.is_arrival_price = is_arrival_price;
        }

        public String getName() {
            return name;
        }

        public String getPack_big_unit() {
            return pack_big_unit;
        }

        public String getPack_big_unit_name() {
            return pack_big_unit_name;
        }

        public String getPack_goods_num() {
            return pack_goods_num;
        }

        public void setPack_goods_num(String pack_goods_num) {
            this.pack_goods_num = pack_goods_num;
        }

        public String getPack_small_unit() {
            return pack_small_unit;
        }

        public String getPack_small_unit_name() {
            return pack_small_unit_name;
        }

        public String getRealGoodsNum() {
            return realGoodsNum;
        }

        public void setRealGoodsNum(String realGoodsNum) {
            this.realGoodsNum = realGoodsNum;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getSelectStoreId() {
            return selectStoreId;
        }

        public void setSelectStoreId(String selectStoreId) {
            this.selectStoreId = selectStoreId;
        }

        public String getSelectStoreName() {
            return selectStoreName;
        }

        public void setSelectStoreName(String selectStoreName) {
            this.selectStoreName = selectStoreName;
        }

        public boolean isShowBig() {
            return showBig;
        }

        public void setShowBig(boolean showBig) {
            this.showBig = showBig;
        }

        public String getSmall_price() {
            return small_price;
        }

        public String getSmall_shipping_fee() {
            return small_shipping_fee;
        }

        public void setSmall_shipping_fee(String small_shipping_fee) {
            this.small_shipping_fee = small_shipping_fee;
        }

        public String getSmall_unit() {
            return small_unit;
        }

        public String getSpec() {
            return spec;
        }

        public String getStock_valve_down() {
            return stock_valve_down;
        }

        public void setStock_valve_down(String stock_valve_down) {
            this.stock_valve_down = stock_valve_down;
        }

        public String getStock_valve_down_day() {
            return stock_valve_down_day;
        }

        public void setStock_valve_down_day(String stock_valve_down_day) {
            this.stock_valve_down_day = stock_valve_down_day;
        }

        public String getStock_valve_unit() {
            return stock_valve_unit;
        }

        public String getStock_valve_up() {
            return stock_valve_up;
        }

        public void setStock_valve_up(String stock_valve_up) {
            this.stock_valve_up = stock_valve_up;
        }

        public String getStock_valve_up_day() {
            return stock_valve_up_day;
        }

        public void setStock_valve_up_day(String stock_valve_up_day) {
            this.stock_valve_up_day = stock_valve_up_day;
        }

        public String getSunit_name() {
            return sunit_name;
        }

        public String getSup_id() {
            return sup_id;
        }

        public void setSup_id(String sup_id) {
            this.sup_id = sup_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
